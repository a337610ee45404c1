/*
 * Robolectric tests of the three settings screens. Setting and UserSettingActivity are preference
 * lists driven by row position. Settings uses spinners and buttons. Choices are stored as item
 * positions in the "myPrefs" ints mapType, time and network. Clearing history is checked against
 * the rows in LocationDatabase, and rating against the market URI of the started intent.
 */
package com.brarovia.gpsroutefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.widget.ListView;
import android.widget.Spinner;
import com.alpum.pokevision.R;
import com.brarovia.gpsroutefinder.location.LocationDatabase;
import com.brarovia.gpsroutefinder.location.LocationRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Each test gets a new instance and a reset Robolectric application, so these fields and the
     * database start empty every time.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("myPrefs", 0);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row {@code position} of a preference screen. */
    private static void tapPreference(PreferenceActivity activity, int position) {
        ListView list = activity.getListView();
        // A null view and id 0 are enough to trigger the list's item click for that row. The idle
        // lets any dialog or intent it posts appear.
        list.performItemClick(null, position, 0);
        idle();
    }

    private static AlertDialog latestDialog() {
        // This is the most recently shown dialog, so each call after opening a dialog sees the one
        // just opened.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static String nextStartedData(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // see successive launches.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private int storedRows() {
        return new LocationDatabase(app).getAllLocations().size();
    }

    private void storeRow() {
        new LocationDatabase(app).insertLocation(new LocationRecord("Somewhere\n", "01-01-2020", "10:00", "1.0", "2.0"));
    }

    /** NO keeps the stored locations, YES empties them and says so. */
    private void checkClearDialog(Runnable openDialog) {
        // Needs an empty table at the start: after this row is stored, the NO check expects
        // exactly 1 row.
        storeRow();
        openDialog.run();
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, storedRows());

        openDialog.run();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // YES must delete every stored row and also show the confirmation toast.
        assertEquals(0, storedRows());
        assertEquals("Your Location history has been deleted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingListsStorePositions() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        idle();
        // Rows 0, 1 and 2 are the map type, time and network lists. Choosing items 1, 4 and 1 must
        // store those positions unchanged.
        int[] choices = {1, 4, 1};
        for (int row = 0; row < 3; row++) {
            tapPreference(setting, row);
            shadowOf(latestDialog()).clickOnItem(choices[row]);
            idle();
        }
        assertEquals(1, prefs.getInt("mapType", -1));
        assertEquals(4, prefs.getInt("time", -1));
        assertEquals(1, prefs.getInt("network", -1));
    }

    @Test
    public void settingClearsHistoryAndOpensStore() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        idle();
        // Row 3 opens the clear-history dialog, and row 4 opens the store page.
        checkClearDialog(() -> tapPreference(setting, 3));

        tapPreference(setting, 4);
        assertEquals("market://details?id=com.example.flashalert", nextStartedData(setting));
    }

    @Test
    public void spinnersShowAndStorePositions() {
        prefs.edit().putInt("mapType", 2).putInt("time", 5).putInt("network", 1).commit();
        Settings settings = Robolectric.setupActivity(Settings.class);
        idle();
        Spinner map = settings.findViewById(R.id.spinMap);
        Spinner time = settings.findViewById(R.id.spinLoc);
        Spinner network = settings.findViewById(R.id.spinNetwrk);
        assertEquals("SATELLITE", map.getSelectedItem());
        // Stored positions 2, 5 and 1 select these labels, so each spinner maps its position to
        // its list entry.
        assertEquals("Every 45 Minutes", time.getSelectedItem());
        assertEquals("GPS", network.getSelectedItem());

        map.setSelection(3);
        time.setSelection(1);
        network.setSelection(2);
        // The idle runs anything the selection changes posted before the preferences are read
        // back.
        idle();
        assertEquals(3, prefs.getInt("mapType", -1));
        assertEquals(1, prefs.getInt("time", -1));
        assertEquals(2, prefs.getInt("network", -1));
    }

    @Test
    public void settingsButtonsClearHistoryAndOpenStore() {
        Settings settings = Robolectric.setupActivity(Settings.class);
        idle();
        checkClearDialog(() -> {
            settings.findViewById(R.id.cleardata).performClick();
            idle();
        });

        settings.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.example.flashalert", nextStartedData(settings));
    }

    @Test
    public void userSettingsOpenTheirStorePages() {
        UserSettingActivity activity = Robolectric.setupActivity(UserSettingActivity.class);
        idle();
        // Rows 0 to 2 each open the market page of the app at the same index.
        String[] apps = {"com.example.aroundme", "com.example.flashalert", "com.example.myphotokeyboardthemes"};
        for (int row = 0; row < 3; row++) {
            tapPreference(activity, row);
            assertEquals("market://details?id=" + apps[row], nextStartedData(activity));
        }
    }
}
