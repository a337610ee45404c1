/*
 * Drives the home screen LocationTrackerHome and the FullScreenAd it can launch, under Robolectric
 * on a 320dp-wide, 900dp-tall screen where the menu grid has all eight tiles as children. setUp
 * clears the static app list, the loaded flags and the icon fields held on LocationTrackerHome,
 * because they outlive each activity and would carry one test's served list into the next.
 * Preferences are in the "myPrefs" file, and tests write keys there before building the activity
 * so that its creation reads them. The served-list test runs a local HttpServer that answers /apps
 * with JSON and every other path with a PNG, which the home screen fetches through the inline
 * AsyncTask executor.
 */
package com.brarovia.gpsroutefinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import com.alpum.pokevision.R;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h900dp")
public class HomeTest {
	/**
	 * Only the served-list test starts a server; tearDown stops it only when one was set, freeing
	 * the port.
	 */
	private HttpServer server;

	@Before
	public void setUp() {
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		GooglePlayServicesUtil.status = 0;
		LocationTrackerHome.appList = new ArrayList<>();
		LocationTrackerHome.appListLoaded = LocationTrackerHome.selfListed = false;
		LocationTrackerHome.firstIcon = LocationTrackerHome.secondIcon = LocationTrackerHome.thirdIcon = null;
		LocationTrackerHome.featuredIcon = null;
	}

	@After
	public void tearDown() {
		if (server != null)
			server.stop(0);
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0);
	}

	private static LocationTrackerHome home() {
		return Robolectric.buildActivity(LocationTrackerHome.class).setup().get();
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	private static String market(String pkg) {
		return "market://details?id=" + pkg;
	}

	/**
	 * Passes the grid's real child view along with the position, so that the tile handler can
	 * change the image of the tile it was given.
	 */
	private static void tap(GridView grid, int i) {
		grid.performItemClick(grid.getChildAt(i), i, 0);
	}

	/**
	 * Reads the drawable resource the ImageView was created from, which is how the on and off tile
	 * images are told apart.
	 */
	private static int resId(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tilesAndStoreLinksOpenTheirTargets() {
		// With "time" stored as 4, the ServiceLocation started during creation reports 30 * 60 *
		// 1000 = 1,800,000 ms as its interval.
		prefs().edit().putInt("time", 4).commit();
		LocationTrackerHome home = home();
		assertEquals(ServiceLocation.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
		assertEquals(30 * 60 * 1000, ServiceLocation.getUpdateInterval());
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		assertEquals(8, grid.getChildCount());
		Class<?>[] screens = { LocationHistory.class, DistanceActivity.class, MapActivtiy.class, CurrentLocation.class, Setting.class };
		// Tiles 1 to 5 open the screens in the order of the screens array. Tile 0 is the service
		// switch, and tiles 6 and 7 are store links.
		for (int i = 1; i <= 5; i++) {
			tap(grid, i);
			assertEquals(screens[i - 1].getName(), next(home).getComponent().getClassName());
		}
		tap(grid, 6);
		assertEquals("market://search?q=pub:Poke+Maps", next(home).getDataString());
		tap(grid, 7);
		assertEquals(market(home.getPackageName()), next(home).getDataString());
		// No list was served, so the promo images fall back to their fixed packages.
		int[] views = { R.id.firstApp, R.id.secondApp, R.id.thirdApp, R.id.selfieCameraLink, R.id.flagProfilePicLink,
				R.id.photoKeyboardLink, R.id.wifiOptimiserLink, R.id.wifiPasswordHackerLink };
		// packages[i] belongs to views[i]. Defaults may repeat across views, as firstApp and
		// selfieCameraLink both point to the same package.
		String[] packages = { "com.instabeauty.selfie_camera", "com.example.flashalert", "com.example.myphotokeyboardthemes",
				"com.instabeauty.selfie_camera", "com.devapp.flagprofilepic", "com.brarovia.myphotokeyboardthemes",
				"com.brarovia.wifi_optimiser", "com.brarovia.wifi.password.hacker" };
		// Each click must start a VIEW intent whose data is the store page of the matching
		// package.
		for (int i = 0; i < views.length; i++) {
			home.findViewById(views[i]).performClick();
			Intent intent = next(home);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(market(packages[i]), intent.getDataString());
		}
	}

	@Test
	public void tileZeroTurnsUpdatesOffThenOn() {
		LocationTrackerHome home = home();
		// Takes the service started during creation off the queue, so the later null check sees
		// only what the tap starts.
		shadowOf(home).getNextStartedService();
		LocationManager lm = (LocationManager) home.getSystemService(LocationManager.class);
		// Both providers are switched off so that turning updates back on leads to the
		// location-settings dialog checked at the end.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		ImageView tile = (ImageView) grid.getChildAt(0);
		assertEquals(R.drawable.serviceon, resId(tile));
		// Tapping tile 0 while it is on stores isserviceon as false, swaps the tapped view to the
		// off image at once and starts no service.
		tap(grid, 0);
		assertFalse(prefs().getBoolean("isserviceon", true));
		assertEquals(R.drawable.serviceoff, resId(tile));
		assertNull(shadowOf(home).getNextStartedService());
		// A redraw of the grid keeps tile 0 off.
		((android.widget.BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.serviceoff, resId((ImageView) grid.getChildAt(0)));

		// A stand-in view takes the tap, so only the delayed redraw can change the real tile.
		grid.performItemClick(new ImageView(home), 0, 0);
		// Turning updates on stores true and starts ServiceLocation again. The real tile keeps the
		// off image until the queued redraw runs at idle().
		assertTrue(prefs().getBoolean("isserviceon", false));
		assertEquals(ServiceLocation.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
		assertEquals(R.drawable.serviceoff, resId(tile));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.serviceon, resId((ImageView) grid.getChildAt(0)));
		// With no provider on, the Settings button of the dialog opens the location settings.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(home).getAction());
	}

	@Test
	public void mapTilesShowDialogWithoutPlayServices() {
		// Status 1 is set before the activity opens. Each of tiles 2 to 4 then starts nothing and
		// shows the alert, whose positive button only dismisses it.
		GooglePlayServicesUtil.status = 1;
		LocationTrackerHome home = home();
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		for (int i = 2; i <= 4; i++) {
			tap(grid, i);
			assertNull(next(home));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("Google Play services is required for this feature.", shadowOf(dialog).getMessage().toString());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void servedAppListFillsPromosAndFeaturedAd() throws Exception {
		// A real PNG from the module's drawable folder lets the fetched icons decode. The relative
		// path requires the tests to run from the module directory.
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/star.png"));
		// Port 0 lets the system choose a free port, which is read back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		StringBuilder apps = new StringBuilder();
		// Builds nine entries, App0 to App8 with packages pkg.app0 to pkg.app8, each using the
		// same icon URL on this server. A comma goes before every entry except the first.
		for (int i = 0; i < 9; i++)
			apps.append(i == 0 ? "" : ",").append("{\"appname\":\"App").append(i).append("\",\"apppackage\":\"pkg.app").append(i)
					.append("\",\"appimage\":\"").append(base).append("/icon.png\"}");
		byte[] json = ("{\"Apps\":[" + apps + "]}").getBytes("UTF-8");
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().equals("/apps") ? json : png;
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The home screen takes the list URL from appListUrl, so this points it at the local
		// server.
		prefs().edit().putString("appListUrl", base + "/apps").commit();
		// pkg.app7 is installed, so the featured entry moves on to pkg.app8.
		PackageInfo installed = new PackageInfo();
		installed.packageName = "pkg.app7";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

		LocationTrackerHome home = home();
		// Once the list has loaded, the first activity the home screen starts is FullScreenAd.
		Intent adIntent = next(home);
		assertEquals(FullScreenAd.class.getName(), adIntent.getComponent().getClassName());
		int[] promos = { R.id.firstApp, R.id.secondApp, R.id.thirdApp };
		Object[] icons = { LocationTrackerHome.firstIcon, LocationTrackerHome.secondIcon, LocationTrackerHome.thirdIcon };
		// The first three entries fill the three promo images in order. Each shows the bitmap kept
		// in its static icon field and links to pkg.app0, pkg.app1 and pkg.app2.
		for (int i = 0; i < 3; i++) {
			ImageView promo = (ImageView) home.findViewById(promos[i]);
			assertNotNull(icons[i]);
			assertSame(icons[i], ((BitmapDrawable) promo.getDrawable()).getBitmap());
			promo.performClick();
			assertEquals(market("pkg.app" + i), next(home).getDataString());
		}

		// Built from the intent the home screen started, the ad shows featuredIcon. Install opens
		// pkg.app8 and finishes the ad, and a second instance checks that close also finishes.
		FullScreenAd ad = Robolectric.buildActivity(FullScreenAd.class, adIntent).setup().get();
		ImageView adImage = (ImageView) ad.findViewById(R.id.adImage);
		assertSame(LocationTrackerHome.featuredIcon, ((BitmapDrawable) adImage.getDrawable()).getBitmap());
		ad.findViewById(R.id.installButton).performClick();
		assertEquals(market("pkg.app8"), next(ad).getDataString());
		assertTrue(ad.isFinishing());
		FullScreenAd other = Robolectric.buildActivity(FullScreenAd.class, adIntent).setup().get();
		other.findViewById(R.id.closeButton).performClick();
		assertTrue(other.isFinishing());
	}

	@Test
	public void storeLinksDoNothingWithoutStoreApp() {
		// With checkActivities on, starting an intent that no installed activity handles fails, as
		// happens with no store app. This test passes only if every click absorbs that failure and
		// records no started activity.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		LocationTrackerHome home = home();
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		tap(grid, 6);
		tap(grid, 7);
		for (int id : new int[] { R.id.firstApp, R.id.secondApp, R.id.thirdApp })
			home.findViewById(id).performClick();
		assertNull(next(home));
		FullScreenAd ad = Robolectric.buildActivity(FullScreenAd.class).setup().get();
		ad.findViewById(R.id.installButton).performClick();
		// A touch on the ad image is a further store link. It opens nothing either, and the ad
		// does not finish.
		ad.findViewById(R.id.adImage).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertNull(next(ad));
		assertFalse(ad.isFinishing());
	}

	@Test
	public void backShowsExitDialog() {
		LocationTrackerHome home = home();
		// Back opens a custom exit dialog. Its promo links to a fixed package's store page, and
		// its cancel button dismisses it.
		home.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.exitPromo).performClick();
		assertEquals(market("com.brarovia.wifi.password.hacker"), next(home).getDataString());
		dialog.findViewById(R.id.cancelButton).performClick();
		assertFalse(dialog.isShowing());
	}
}
