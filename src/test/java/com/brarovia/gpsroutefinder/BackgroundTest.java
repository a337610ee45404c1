/*
 * Robolectric tests of the work done off screen. They cover ServiceLocation's polling and storing
 * of fixes in LocationDatabase, the home screen starting it, the boot receiver, restart after
 * destroy, the widget's icon, the live wallpaper's scrolling and the app's own Application class.
 * Two shadows make answers predictable: every Geocoder returns the address list that feed sets,
 * and a provider-wide widget update reaches each widget id. setUp runs AsyncTasks inline, grants
 * fine location, enables GPS and feeds a default fix, so each test starts from the same fix and
 * empty statics.
 */
package com.brarovia.gpsroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.RemoteViews;
import com.alpum.pokevision.R;
import com.brarovia.gpsroutefinder.location.LocationDatabase;
import com.brarovia.gpsroutefinder.location.LocationRecord;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BackgroundTest.AddressGeocoder.class, BackgroundTest.ProviderWidgetManager.class})
public class BackgroundTest {

    /** Every Geocoder answers with the address the test set. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * This is static, so every Geocoder shares it, and feed replaces it for the next lookup.
         */
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return addresses;
        }
    }

    /** The host's update of every widget of a provider, which Robolectric leaves out. */
    @Implements(AppWidgetManager.class)
    public static class ProviderWidgetManager extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Forwards to the overload that takes widget ids, so an update sent for the whole
            // provider reaches the views that createWidget made.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ServiceLocation.lastLocation = null;
        ServiceLocation.geocodedAddress = null;
        ServiceLocation.lastAddress = null;
        // AsyncTasks then run at once on the calling thread, so their results are in place when
        // the test goes on.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        feed(48.5, 9.25, "1 Main St", "Springfield");
    }

    /** The GPS fix at lat, lng, and the address lines the geocoder gives for it. */
    private void feed(double lat, double lng, String... lines) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.US);
        // Line i of the address is the i-th argument, so feed(…, "2 Oak Ave") gives a one-line
        // address stored as "2 Oak Ave\n".
        for (int i = 0; i < lines.length; i++)
            address.setAddressLine(i, lines[i]);
        AddressGeocoder.addresses = Arrays.asList(address);
    }

    private void serviceOn(boolean on) {
        // This is the same "isserviceon" setting that LocationTrackerHome writes; the tests show
        // that the service and the boot receiver obey it.
        app.getSharedPreferences("myPrefs", 0).edit().putBoolean("isserviceon", on).commit();
    }

    private void firstPoll() {
        // Creates the service and sends one start with flags 0 and start id 1, then runs
        // main-looper work due within 1 ms, which covers the first poll.
        Robolectric.buildService(ServiceLocation.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    }

    @Test
    public void firstPollStoresGeocodedFix() throws Exception {
        serviceOn(true);
        firstPoll();

        List<LocationRecord> rows = new LocationDatabase(app).getAllLocations();
        assertEquals(1, rows.size());
        LocationRecord row = rows.get(0);
        assertEquals("1 Main St\nSpringfield\n", row.getAddress());
        // The date is stored as dd-MM-yyyy and the time in the default time format; parse throws
        // if the stored time does not match it.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), row.getDate());
        DateFormat.getTimeInstance().parse(row.getTime());
        // Coordinates are stored as strings, so 48.5 becomes "48.5".
        assertEquals("48.5", row.getLatitude());
        assertEquals("9.25", row.getLongitude());
        assertEquals(48.5, ServiceLocation.lastLocation.getLatitude(), 0);
        assertEquals("1 Main St\nSpringfield\n", ServiceLocation.geocodedAddress);
    }

    @Test
    public void freshInstallHomeStartsTrackingThatStoresEachFix() {
        LocationTrackerHome home = Robolectric.buildActivity(LocationTrackerHome.class).setup().get();
        // On a fresh install no setting exists, so the home's default of true makes it start the
        // service, and the test runs that exact intent.
        Intent started = shadowOf(home).getNextStartedService();
        Robolectric.buildService(ServiceLocation.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        feed(49.0, 8.5, "2 Oak Ave");
        // Advancing by one update interval triggers the second poll, which stores the new fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceLocation.updateInterval));

        List<LocationRecord> rows = new LocationDatabase(app).getAllLocations();
        assertEquals(2, rows.size());
        // getAllLocations returns newest first: the 49.0 fix at index 0 and the first 48.5 fix at
        // index 1.
        assertEquals("2 Oak Ave\n", rows.get(0).getAddress());
        assertEquals("49.0", rows.get(0).getLatitude());
        assertEquals("1 Main St\nSpringfield\n", rows.get(1).getAddress());
        assertEquals("48.5", rows.get(1).getLatitude());
    }

    @Test
    public void switchedOffServicePollsButStoresNothing() {
        serviceOn(false);
        firstPoll();

        // Switched off, the service still reads the fix into lastLocation, but it stores no row
        // and leaves geocodedAddress null.
        assertEquals(9.25, ServiceLocation.lastLocation.getLongitude(), 0);
        assertTrue(new LocationDatabase(app).getAllLocations().isEmpty());
        assertNull(ServiceLocation.geocodedAddress);
    }

    @Test
    public void bootStartsServiceOnlyWhenSwitchedOn() {
        serviceOn(false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With tracking off the boot broadcast starts nothing; after switching on, the same
        // broadcast starts ServiceLocation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        serviceOn(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceLocation.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void destroyedServiceIsStartedAgain() {
        serviceOn(true);
        ServiceController<ServiceLocation> controller = Robolectric.buildService(ServiceLocation.class).create().startCommand(0, 1);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A started service registers exactly one location listener, and destroy removes it, so no
        // updates reach a destroyed service.
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
        controller.destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        // Idling runs what destroy queued, which asks for ServiceLocation to be started again.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ServiceLocation.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void widgetIconOpensHome() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WatchWidget.class, R.layout.widget_lay);
        // Clicks the widget's icon view as the home-screen host would.
        widgets.getViewFor(id).findViewById(R.id.iconwid).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocationTrackerHome.class.getName(), started.getComponent().getClassName());
        assertEquals("callActivity", started.getAction());
    }

    @Test
    public void wallpaperScrollsWhileVisible() {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // the host allows drawing once it has given the engine a surface
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        final List<Float> textSizes = new ArrayList<>();
        // Replaces the surface's canvas so that each drawText records the paint's text size
        // instead of drawing.
        ReflectionHelpers.setField(Shadow.extract(engine.getSurfaceHolder().getSurface()), "canvas", new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                textSizes.add(paint.getTextSize());
            }
        });

        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The first frame drawn on becoming visible puts the text at x 5.
        assertEquals(5, service.textX);
        // The text is drawn at a size that can be read.
        assertTrue(textSizes.get(0) >= 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // 250 ms later the text has moved from 5 to 10.
        assertEquals(10, service.textX);

        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once hidden, a further second of idling leaves textX at 10, so no more frames move it.
        assertEquals(10, service.textX);
    }

    @Test
    public void hostCreatesTheAppsApplication() {
        // Application here is the class in this package, since android.app.Application is not
        // imported; the manifest must name it for this to hold.
        assertEquals(Application.class, RuntimeEnvironment.getApplication().getClass());
    }
}
