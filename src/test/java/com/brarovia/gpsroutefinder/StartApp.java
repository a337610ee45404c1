/*
 * Runs the app's launch path under Robolectric as a single test, then reports what appears. The
 * activity class is looked up by the package manager and loaded by name. It is driven through its
 * lifecycle and made visible so its views get a size. NATIVE graphics mode makes drawing produce
 * real pixels for the saved image.
 */
package com.brarovia.gpsroutefinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the host does (README's start command; not part of the default test run):
 * resolves the manifest's MAIN/LAUNCHER activity, starts it, lets the main looper settle, prints
 * the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
		// Takes the first matching activity. An empty result throws, and asSubclass throws unless
		// the named class is an Activity.
		Class<? extends Activity> main = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		// visible() attaches the window, so the decor view is measured and laid out before it is
		// drawn.
		Activity activity = Robolectric.buildActivity(main, launcher).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Started " + main.getName());
		View root = activity.getWindow().getDecorView();
		printTexts(root);
		// Bitmap.createBitmap rejects zero sizes, so an unlaid-out view still gets a 1x1 image.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// or opening the stream throws.
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + png.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// Only the view's own visibility is checked, so text inside a hidden parent is still
		// printed. Buttons, being TextViews, print their labels too.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
