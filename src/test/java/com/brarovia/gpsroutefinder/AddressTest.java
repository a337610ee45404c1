/*
 * Robolectric tests of the two map screens. They cover MapActivtiy's tap-to-address lookup, marker
 * and share text, its Back handling around the interstitial, and CurrentLocation's marker, map
 * type and share dialog built from ServiceLocation's static fix. The common share checks live in
 * sharedText, and tearDown clears the statics a test sets.
 */
package com.brarovia.gpsroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Looper;
import android.widget.Button;

import com.alpum.pokevision.R;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @After
    public void tearDown() {
        // ServiceLocation's fields are static, so a value set by one test would otherwise still be
        // there for the next.
        ServiceLocation.lastLocation = null;
        ServiceLocation.geocodedAddress = null;
    }

    private static GoogleMap mapOf(android.support.v4.app.FragmentActivity activity) {
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    private static String sharedText(android.app.Activity activity) {
        // Takes the next activity the screen started and checks that it is a chooser around a
        // plain-text ACTION_SEND, the shape both share paths build.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void tappedPointIsLookedUpMarkedAndShared() {
        MapActivtiy activity = Robolectric.buildActivity(MapActivtiy.class).setup().get();
        Button share = (Button) activity.findViewById(R.id.shareaddress);

        share.performClick();
        // Before any tap, the share button answers with a toast.
        assertEquals("Please touch on Map to find any Address.", ShadowToast.getTextOfLatestToast());

        Address address = new Address(Locale.US);
        address.setAddressLine(0, "12 Main St");
        address.setAddressLine(1, "Springfield");
        // The geocoder returns these two lines, so getAddress joins them with a newline after
        // each, giving "12 Main St\nSpringfield\n".
        shadowOf(activity.geocoder).setFromLocation(Arrays.asList(address));
        GoogleMap map = mapOf(activity);
        map.click(new LatLng(12.5, 77.25));

        assertEquals(1, map.markers.size());
        assertEquals("12 Main St\nSpringfield\n", map.markers.get(0).getTitle());
        share.performClick();
        // The share text is "Address:" plus the address, then the link with q=12.5,77.25; the
        // address's trailing newline is what separates the two.
        assertEquals("Address:12 Main St\nSpringfield\nhttp://maps.google.com/maps?q=12.5,77.25&iwloc=A",
                sharedText(activity));

        LatLng second = new LatLng(-3.0, 40.0);
        map.click(second);
        // onMapClick clears the map first, so the second tap replaces the marker instead of adding
        // one.
        assertEquals(1, map.markers.size());
        assertEquals(second, map.markers.get(0).getPosition());
    }

    @Test
    public void backShowsLoadedInterstitialWhoseCloseFinishesElseFinishesAtOnce() {
        MapActivtiy activity = Robolectric.buildActivity(MapActivtiy.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The activity keeps running right after Back and is finishing only once queued
        // main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        MapActivtiy other = Robolectric.buildActivity(MapActivtiy.class).setup().get();
        // A new interstitial that was never asked to load is not loaded, so Back finishes at once.
        other.interstitial = new InterstitialAd(other);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void currentLocationMarksServiceFixOnChosenMapTypeAndSharesIt() {
        Location fix = new Location("gps");
        fix.setLatitude(48.5);
        fix.setLongitude(2.25);
        ServiceLocation.lastLocation = fix;
        ServiceLocation.geocodedAddress = "Rue de Rivoli";
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0)
                .edit().putInt("mapType", 2).commit();

        CurrentLocation activity = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        GoogleMap map = mapOf(activity);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType);
        assertEquals(1, map.markers.size());
        assertEquals("Rue de Rivoli", map.markers.get(0).getTitle());
        assertEquals(new LatLng(48.5, 2.25), map.markers.get(0).getPosition());

        Button share = (Button) activity.findViewById(R.id.sharemyloc);
        share.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share text from the dialog has the same shape as MapActivtiy's.
        assertEquals("Address:Rue de Rivoli" + "http://maps.google.com/maps?q=48.5,2.25&iwloc=A",
                sharedText(activity));

        share.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        final boolean[] cancelled = {false};
        // A flag set on cancel shows that the Cancel button cancels the dialog, not only dismisses
        // it.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }
}
