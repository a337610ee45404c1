/*
 * Exercises the location history screen and the route screen it opens under Robolectric, with
 * AsyncTasks run inline so that database loads finish inside the test. Each test seeds
 * LocationDatabase through store(). openHistory() then builds LocationHistory, drains the main
 * looper and forces the list to create its rows before any assertion. Clicking a row starts
 * LocationPoygon, which the test builds from that started intent to check the polyline, markers
 * and bounds drawn for one day. Play services availability is driven by the static
 * GooglePlayServicesUtil.status, which tearDown puts back to 0 so that a test that sets it does
 * not leak into the next.
 */
package com.brarovia.gpsroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alpum.pokevision.R;
import com.brarovia.gpsroutefinder.location.LocationDatabase;
import com.brarovia.gpsroutefinder.location.LocationRecord;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void setUp() {
        // An inline executor runs each AsyncTask's background work on the calling thread, so its
        // result is already posted to the main looper when idle() drains it.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @After
    public void tearDown() {
        GooglePlayServicesUtil.status = 0;
    }

    /**
     * Writes one row straight into the app's database, with every field given as a string exactly
     * as the screens are expected to show it.
     */
    private static void store(String address, String date, String time, String lat, String lng) {
        new LocationDatabase(RuntimeEnvironment.getApplication())
                .insertLocation(new LocationRecord(address, date, time, lat, lng));
    }

    /**
     * Runs every task queued on the main looper, including results posted by the inline AsyncTasks
     * and delayed handler work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() runs the create, start and resume steps, and idle() lets the load post its result.
     * populateItems makes the ListView create its child rows so that getChildAt returns real rows.
     */
    private static LocationHistory openHistory() {
        LocationHistory history = Robolectric.buildActivity(LocationHistory.class).setup().get();
        idle();
        shadowOf(history.historyList).populateItems();
        return history;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsNewestFirstAndRowOpensThatDaysRoute() {
        store("Home", "01-05-2024", "08:00:00", "10.0", "20.0");
        store("Office", "02-05-2024", "09:00:00", "11.0", "21.0");
        store("Park", "01-05-2024", "12:00:00", "10.5", "20.5");
        store("Shop", "02-05-2024", "18:30:00", "11.5", "21.8");
        LocationHistory history = openHistory();

        // The expected order is the reverse of insertion: Shop was stored last, so it is row 0.
        // The date does not decide the order, since Park (01-05) comes before Office (02-05).
        String[] addresses = {"Shop", "Park", "Office", "Home"};
        assertEquals(4, history.historyList.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(addresses[i], text(history.historyList.getChildAt(i), R.id.address));
        }
        View first = history.historyList.getChildAt(0);
        assertEquals("02-05-2024", text(first, R.id.date));
        assertEquals("18:30:00", text(first, R.id.time));
        assertEquals(View.GONE, history.messageText.getVisibility());

        // Row 2 is Office, dated 02-05-2024. The route it opens holds only that day's fixes, Shop
        // and Office, so Home and Park from 01-05 are left out.
        shadowOf(history.historyList).performItemClick(2);
        idle();
        Intent started = shadowOf(history).getNextStartedActivity();
        assertEquals(LocationPoygon.class.getName(), started.getComponent().getClassName());

        LocationPoygon route = Robolectric.buildActivity(LocationPoygon.class, started).setup().get();
        idle();
        GoogleMap map = route.map;
        LatLng shop = new LatLng(11.5, 21.8), office = new LatLng(11.0, 21.0);
        assertEquals(1, map.polylines.size());
        // The polyline keeps the list's order for the day: Shop (11.5, 21.8) first, then Office
        // (11.0, 21.0).
        assertEquals(Arrays.asList(shop, office), map.polylines.get(0).getPoints());
        assertEquals(2, map.markers.size());
        // Start sits on the day's earliest fix (09:00), End on its latest (18:30).
        assertEquals("Start", map.markers.get(0).getTitle());
        assertEquals(office, map.markers.get(0).getPosition());
        assertEquals("End", map.markers.get(1).getTitle());
        assertEquals(shop, map.markers.get(1).getPosition());
        // The bounds span both points. Office has the smaller latitude and longitude, so it is the
        // southwest corner and Shop the northeast.
        assertEquals(office, map.bounds.southwest);
        assertEquals(shop, map.bounds.northeast);
    }

    @Test
    public void emptyHistoryShowsNoLocationsFound() {
        LocationHistory history = openHistory();
        assertEquals(View.VISIBLE, history.messageText.getVisibility());
        assertEquals("No Locations found.", history.messageText.getText().toString());
        // When nothing is stored, no adapter is set and the message view is shown in its place.
        assertNull(history.historyList.getAdapter());
    }

    @Test
    public void missingPlayServicesShowsMessageInsteadOfRoute() {
        store("Home", "01-05-2024", "08:00:00", "10.0", "20.0");
        LocationHistory history = openHistory();
        // The status is set only after the history screen has opened, so only the row click sees
        // Play services as missing. The click then shows the alert and starts no activity.
        GooglePlayServicesUtil.status = 1;

        shadowOf(history.historyList).performItemClick(0);
        idle();

        assertNull(shadowOf(history).getNextStartedActivity());
        assertEquals("Google Play services is required for this feature.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void backShowsLoadedAdAndItsCloseFinishes() {
        LocationHistory history = openHistory();
        // The interstitial reports itself loaded right after setup. onBackPressed does not finish
        // at once; the finish happens only once the looper runs the ad's close.
        assertTrue(history.ad.isLoaded());

        history.onBackPressed();
        assertFalse(history.isFinishing());
        idle();
        assertTrue(history.isFinishing());
    }

    @Test
    public void rateDialogButtonsStoreFlagAndPositiveOpensStore() {
        // Built without an intent, so there is no route to draw; only the rate dialog shown on
        // back is exercised.
        LocationPoygon route = Robolectric.buildActivity(LocationPoygon.class).setup().get();

        // While showRatePopup is false, back shows the rate dialog instead of finishing. The
        // positive button stores true and opens the store page for the app's own package, and the
        // activity stays open.
        route.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(route.prefs.getBoolean("showRatePopup", false));
        Intent store = shadowOf(route).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + route.getPackageName(), store.getDataString());
        assertFalse(route.isFinishing());

        // Clearing the flag makes the next back show the dialog again. The negative button also
        // stores true.
        route.prefs.edit().putBoolean("showRatePopup", false).commit();
        route.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(route.prefs.getBoolean("showRatePopup", false));

        // With the flag now true, back skips the dialog and finishes.
        route.onBackPressed();
        assertTrue(route.isFinishing());
    }
}
