/*
 * Tests the launch flow: SplashScreen shows a EULA with Yes, No and rate buttons, and Splash waits
 * and then opens the home screen. SplashScreen's texts, its forced exit and its exit ads come from
 * an XML file. The app fetches that file from the base URL stored as xmlUrl in the preferences
 * named after the package, with pokevision17/xmlstructure.xml appended. A local HttpServer returns
 * the current xml field at that path under /apps/. setUp points xmlUrl at /none/, so by default
 * nothing is read and the built-in texts stay. Tests that want remote config set xml and call
 * pointAt("/apps/") before starting the activity, and tearDown restores the default locale that
 * one test switches to Spanish.
 */
package com.brarovia.gpsroutefinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alpum.pokevision.R;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * LAYOUT is left unclosed so that each test appends its own ending: " forceExit='1'/>" to add
	 * the attribute, or just "/>" to leave it out.
	 */
	private static final String LAYOUT = "<layout messageEn='Hello\\nthere' messageEs='Hola' buttonYesEn='Agree'"
			+ " buttonNoEn='Leave' buttonYesEs='Si' buttonNoEs='Salir'";
	/**
	 * Every ad switch is 0; a test turns one on with String.replace.
	 */
	private static final String ADTYPE = "<adtype admob='0' appnext='0' staticAds='0' exitadFB='0' exitadAppnext='0'/>";

	private HttpServer server;
	private String xml;
	private SharedPreferences prefs;
	/**
	 * Captured when the test instance is made, so that tearDown can undo a Locale.setDefault.
	 */
	private final Locale locale = Locale.getDefault();

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/apps/pokevision17/xmlstructure.xml", exchange -> {
			byte[] body = xml.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		Context app = RuntimeEnvironment.getApplication();
		prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
		// Nothing is served under /none/: no config can be read.
		pointAt("/none/");
	}

	@After
	public void tearDown() {
		server.stop(0);
		Locale.setDefault(locale);
	}

	/**
	 * Returns the full file URL the app builds from the base, for tests that call
	 * XmlStructure.read directly.
	 */
	private String pointAt(String path) {
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + path;
		prefs.edit().putString("xmlUrl", base).commit();
		return base + "pokevision17/xmlstructure.xml";
	}

	private SplashScreen start() {
		return Robolectric.buildActivity(SplashScreen.class).setup().get();
	}

	private static String text(SplashScreen a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eulaButtonsOpenSplashAfterAdAndBackFinishes() {
		SplashScreen a = start();
		assertTrue(text(a, R.id.eulaText).startsWith("GPS Route Finder"));
		assertEquals("Yes", text(a, R.id.yesButton));
		assertEquals("No", text(a, R.id.noButton));
		// Without config, both buttons act alike: the click starts nothing at once, and Splash is
		// started only when the looper runs. The back key then finishes the activity.
		for (int id : new int[] { R.id.yesButton, R.id.noButton }) {
			a.findViewById(id).performClick();
			assertNull(shadowOf(a).getNextStartedActivity());
			idle();
			assertEquals(Splash.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
	}

	/**
	 * Runs the rate flow on a fresh SplashScreen. The rate button hides itself, the dialog holds a
	 * text at child 0 and a five-star RatingBar at child 1, and the positive button acts on the
	 * chosen rating. It returns the started intent, or null.
	 */
	private Intent rate(int stars) {
		SplashScreen a = start();
		Button rateButton = (Button) a.findViewById(R.id.rateButton);
		assertEquals(View.VISIBLE, rateButton.getVisibility());
		rateButton.performClick();
		assertEquals(View.GONE, rateButton.getVisibility());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(a.getString(R.string.ratetitle), shadowOf(dialog).getTitle().toString());
		ViewGroup view = (ViewGroup) shadowOf(dialog).getView();
		assertEquals(a.getString(R.string.ratetext), ((TextView) view.getChildAt(0)).getText().toString());
		RatingBar bar = (RatingBar) view.getChildAt(1);
		assertEquals(5, bar.getNumStars());
		bar.setRating(stars);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void fiveStarsOpenStoreAndHideRateButtonOneStarSendsMail() {
		// Five stars open the app's store page and store "disabled" as true, so the next
		// SplashScreen hides the rate button.
		Intent store = rate(5);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.alpum.pokevision", store.getDataString());
		assertTrue(prefs.getBoolean("disabled", false));
		assertEquals(View.GONE, start().findViewById(R.id.rateButton).getVisibility());

		// Removing the flag brings the rate button back. One star then starts a SENDTO mail intent
		// instead of opening the store.
		prefs.edit().remove("disabled").commit();
		Intent mail = rate(1);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:support@mail.example", mail.getDataString());
	}

	@Test
	public void showAfterWaitsForMoreCallsAndForceModeOpensStore() {
		SplashScreen a = start();
		// With upper bound 2 and showAfter(2), the first two calls show nothing and the third
		// shows the dialog. Force mode sends even a one-star rating to the store.
		FiveStarsDialog d = new FiveStarsDialog(a, "support@mail.example").setForceMode(true).setUpperBound(2);
		d.showAfter(2);
		d.showAfter(2);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		d.showAfter(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((RatingBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setRating(1);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("market://"));
	}

	@Test
	public void remoteConfigReplacesTextsAndForceExitFinishes() {
		// With forceExit set to 1, No finishes SplashScreen instead of opening Splash. The texts
		// come from the En attributes, and the escaped \n in messageEn becomes a real line break.
		xml = "<root>" + LAYOUT + " forceExit='1'/>" + ADTYPE + "</root>";
		pointAt("/apps/");
		SplashScreen a = start();
		assertEquals("Hello\nthere", text(a, R.id.eulaText));
		assertEquals("Agree", text(a, R.id.yesButton));
		assertEquals("Leave", text(a, R.id.noButton));
		a.findViewById(R.id.noButton).performClick();
		assertTrue(a.isFinishing());

		// A Spanish default locale makes the screen use the Es attributes.
		Locale.setDefault(new Locale("es"));
		a = start();
		assertEquals("Hola", text(a, R.id.eulaText));
		assertEquals("Si", text(a, R.id.yesButton));
		assertEquals("Salir", text(a, R.id.noButton));
	}

	@Test
	public void facebookExitAdFinishesOnNoAndBack() {
		// With exitadFB on as well, both No and back finish the activity.
		xml = "<root>" + LAYOUT + " forceExit='1'/>" + ADTYPE.replace("exitadFB='0'", "exitadFB='1'") + "</root>";
		pointAt("/apps/");
		SplashScreen a = start();
		a.findViewById(R.id.noButton).performClick();
		assertTrue(a.isFinishing());
		a = start();
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
	}

	@Test
	public void withNoAdLoadedButtonsOpenSplashAndAppnextExitFinishes() {
		SplashScreen a = start();
		for (int id : new int[] { R.id.yesButton, R.id.noButton }) {
			// A fresh Interstitial has loaded nothing, so each button starts Splash at once
			// without waiting for the looper.
			a.interstitial_Ad = new Interstitial(a, "placement", new InterstitialConfig());
			a.findViewById(id).performClick();
			assertEquals(Splash.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
		// With exitadAppnext on and an unloaded interstitial, back still finishes.
		xml = "<root>" + LAYOUT + " forceExit='1'/>" + ADTYPE.replace("exitadAppnext='0'", "exitadAppnext='1'") + "</root>";
		pointAt("/apps/");
		a = start();
		a.interstitial_Ad = new Interstitial(a, "placement", new InterstitialConfig());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
		// With no store app, rating opens nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(rate(5));
	}

	@Test
	public void missingAttributeFailsReadAndKeepsLayoutTexts() {
		// Without forceExit, read returns false and the whole config is dropped: the built-in
		// texts remain and No does not finish.
		xml = "<root>" + LAYOUT + "/>" + ADTYPE + "</root>";
		String url = pointAt("/apps/");
		assertFalse(new XmlStructure().read(RuntimeEnvironment.getApplication(), url));
		SplashScreen a = start();
		assertTrue(text(a, R.id.eulaText).startsWith("GPS Route Finder"));
		assertEquals("No", text(a, R.id.noButton));
		a.findViewById(R.id.noButton).performClick();
		assertFalse(a.isFinishing());
	}

	@Test
	public void splashOpensHomeAfterDelayAndFinishes() throws Exception {
		Splash s = Robolectric.buildActivity(Splash.class).setup().get();
		// Splash's delay runs on a SplashDelayThread that holds the activity. The test finds that
		// thread among the live threads, waits up to 10 s for it, then drains the looper so that
		// the posted start of the home screen runs.
		Thread delay = null;
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof SplashDelayThread && ((SplashDelayThread) t).splash == s) delay = t;
		}
		assertNull(shadowOf(s).getNextStartedActivity());
		delay.join(10000);
		idle();
		assertEquals(LocationTrackerHome.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		assertTrue(s.isFinishing());
	}
}
