/*
 * Robolectric tests of DistanceActivity's route flow against a local DirectionsServer, plus a
 * direct check of RouteJsonParser. Each test gets a fresh server and a GPS fix at ORIGIN.
 * startWithDirectionsUrl points the activity at that server through the "myPrefs" setting before
 * the activity is built. tap feeds a map click and drains the main looper, so drawing that follows
 * a click has happened before the assertions run. Any AsyncTask the activity starts runs inline,
 * so one idle is enough for a download and its result.
 */
package com.brarovia.gpsroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.alpum.pokevision.R;
import com.brarovia.gpsroutefinder.directions.DirectionsServer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class RouteFinderTest {
	/**
	 * ORIGIN and DEST are about 26.9 km apart by the server's haversine formula: roughly 13.3 km
	 * north-south and 23.4 km east-west at this latitude.
	 */
	private static final LatLng ORIGIN = new LatLng(52.52, 13.405);
	private static final LatLng DEST = new LatLng(52.4, 13.06);

	private DirectionsServer server;

	/** The platform's refusal of a null provider, which Robolectric leaves out. */
	@Implements(LocationManager.class)
	public static class NullProviderRefused extends ShadowLocationManager {
		@Implementation
		protected Location getLastKnownLocation(String provider) {
			if (provider == null)
				throw new IllegalArgumentException("invalid null provider");
			return super.getLastKnownLocation(provider);
		}
	}

	@Before
	public void setUp() throws Exception {
		// Without the inline executor, background tasks would run on real threads and the
		// assertions could run before a route arrives.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		// Port 0 lets the system pick a free port; baseUrl reads back the port actually bound.
		server = DirectionsServer.start(0);
		Context context = RuntimeEnvironment.getApplication();
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(ORIGIN.latitude);
		location.setLongitude(ORIGIN.longitude);
		// With GPS enabled and its last known location set to ORIGIN, the first test expects the
		// map target to be ORIGIN.
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private DistanceActivity startWithDirectionsUrl(String url) {
		// commit writes synchronously, so the URL is stored before buildActivity creates the
		// activity that reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0).edit()
				.putString("directionsUrl", url).commit();
		return Robolectric.buildActivity(DistanceActivity.class).setup().get();
	}

	private static void tap(DistanceActivity activity, LatLng point) {
		activity.map.click(point);
		// Runs whatever the click posted to the main looper, including results delivered after an
		// inline download.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void twoTapsDrawTheRouteAndWalkingRedrawsIt() {
		DistanceActivity activity = startWithDirectionsUrl(server.baseUrl());
		assertEquals(ORIGIN, activity.map.target);

		tap(activity, ORIGIN);
		tap(activity, DEST);
		// Two taps give a green start marker and a red end marker.
		assertEquals(2, activity.map.markers.size());
		assertEquals(BitmapDescriptorFactory.HUE_GREEN, activity.map.markers.get(0).getIcon().hue, 0);
		assertEquals(BitmapDescriptorFactory.HUE_RED, activity.map.markers.get(1).getIcon().hue, 0);
		assertEquals(1, activity.map.polylines.size());
		assertEquals(Color.RED, activity.map.polylines.get(0).getColor());
		assertEquals(Arrays.asList(ORIGIN, DEST), activity.map.polylines.get(0).getPoints());
		// The server's durations are traced here: driving at 50 km/h, about 26,900 m takes about
		// 1937 s, which rounds to 32 minutes.
		assertEquals("Distance:26.9 km, Duration:32 mins", activity.timeView.getText().toString());

		activity.findViewById(R.id.rb_walking).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, activity.map.polylines.size());
		assertEquals(Color.BLUE, activity.map.polylines.get(1).getColor());
		// Walking at 5 km/h, the same distance takes about 19,370 s. That is 323 minutes, shown as
		// 5 hours 23 mins, while the distance text stays the same.
		assertEquals("Distance:26.9 km, Duration:5 hours 23 mins", activity.timeView.getText().toString());
		// Driving again replaces the red route instead of adding another.
		activity.findViewById(R.id.rb_driving).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, activity.map.polylines.size());
		// The red line was removed and drawn again last, so the blue walking line moved to index
		// 0.
		assertEquals(Color.BLUE, activity.map.polylines.get(0).getColor());
		assertEquals(Color.RED, activity.map.polylines.get(1).getColor());

		LatLng third = new LatLng(48.85, 2.35);
		// A third tap starts a new pair: both old markers and all lines go, and only a green start
		// marker at the tapped point remains.
		tap(activity, third);
		assertEquals(1, activity.map.markers.size());
		assertEquals(BitmapDescriptorFactory.HUE_GREEN, activity.map.markers.get(0).getIcon().hue, 0);
		assertEquals(third, activity.map.markers.get(0).getPosition());
		assertEquals(0, activity.map.polylines.size());
	}

	@Test
	@Config(shadows = NullProviderRefused.class)
	public void opensWithEveryProviderOff() {
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		for (String provider : locationManager.getAllProviders())
			shadowOf(locationManager).setProviderEnabled(provider, false);
		DistanceActivity activity = startWithDirectionsUrl(server.baseUrl());
		// With no fix, nothing sets a camera target, and the activity must stay open.
		assertNull(activity.map.target);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void failedDownloadShowsRouteNotAvailable() {
		String closed = server.baseUrl();
		// The URL now names a port nobody listens on, so each download attempt fails to connect.
		server.stop();
		DistanceActivity activity = startWithDirectionsUrl(closed);

		tap(activity, ORIGIN);
		tap(activity, DEST);
		assertEquals("Route not available", activity.timeView.getText().toString());
		assertEquals(0, activity.map.polylines.size());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void parserDecodesEveryStepAfterDistanceAndDuration() throws Exception {
		// Two steps; the first is the encoded-polyline example of Google's format description.
		JSONObject answer = new JSONObject("{\"routes\":[{\"legs\":[{\"distance\":{\"text\":\"1 km\"},"
				+ "\"duration\":{\"text\":\"2 mins\"},\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}},"
				+ "{\"polyline\":{\"points\":\"??\"}}]}]}],\"status\":\"OK\"}");
		// The parser flattens the route into a list: index 0 holds "distance", index 1 holds
		// "duration", and each decoded point follows as "lat"/"lng" strings.
		List<List<HashMap<String, String>>> routes = new RouteJsonParser().parse(answer);

		assertEquals(1, routes.size());
		List<HashMap<String, String>> path = routes.get(0);
		assertEquals("1 km", path.get(0).get("distance"));
		assertEquals("2 mins", path.get(1).get("duration"));
		// The three points come from the first step. The "??" step gives 0.0, 0.0, since '?' is
		// 63, which is a chunk value of 0 and so a zero delta.
		String[][] expected = {{"38.5", "-120.2"}, {"40.7", "-120.95"}, {"43.252", "-126.453"}, {"0.0", "0.0"}};
		assertEquals(2 + expected.length, path.size());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], path.get(2 + i).get("lat"));
			assertEquals(expected[i][1], path.get(2 + i).get("lng"));
		}

		// A response with no routes yields an empty list rather than failing.
		assertEquals(0, new RouteJsonParser().parse(new JSONObject("{\"routes\":[],\"status\":\"ZERO_RESULTS\"}")).size());
	}
}
