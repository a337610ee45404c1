/*
 * Home screen that, on creation, starts the ServiceLocation tracker when the "isserviceon" setting
 * allows, fills the tile grid, wires the promoted-app images and store links to their click
 * listeners, then launches AppListLoaderTask. The static fields hold the loaded app list, icons
 * and flags, so other classes such as FullScreenAd can read them without a reference to this
 * activity. refreshApps shows whatever icons are set and redraws the grid. onServiceStarted checks
 * the location providers, and Back opens an exit dialog instead of leaving.
 */
package com.brarovia.gpsroutefinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.alpum.pokevision.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The main screen: a grid of eight tiles, three promoted apps from the loaded list and five store
 * links.
 */
public class LocationTrackerHome extends Activity {
	public static ArrayList<HashMap<String, String>> appList = new ArrayList<HashMap<String, String>>();
	public static boolean selfListed, appListLoaded, serviceToggle, serviceRunning;
	/**
	 * These are null until loaded; refreshApps keeps a tile's placeholder while its icon is null,
	 * and FullScreenAd shows featuredIcon.
	 */
	public static Bitmap firstIcon, secondIcon, thirdIcon, featuredIcon;
	/**
	 * updateTime comes from the "time" setting, 0 when unset, and is read only when tracking is on
	 * at start-up.
	 */
	public static int featuredIndex, updateTime;
	public static final String imageKey = "appimage", packageKey = "apppackage";
	SharedPreferences preferences;
	int menuClickCount;
	JSONObject jsonObject;
	JSONArray jsonArray;
	Intent marketIntent;
	GridView menuGrid;
	ImageView firstApp, secondApp, thirdApp;
	/**
	 * This is per activity, not static, so each new home screen may open the ad once.
	 */
	boolean adShown;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		preferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		// The default true matches MenuItemClickListener, so a fresh install starts tracking and
		// stores that it is on, for LocationUpdateRunnable and BootReciever.
		serviceRunning = preferences.getBoolean("isserviceon", true);
		if (serviceRunning) {
			preferences.edit().putBoolean("isserviceon", true).commit();
			updateTime = preferences.getInt("time", 0);
			startService(new Intent(this, ServiceLocation.class));
		}

		menuGrid = (GridView) findViewById(R.id.menuGrid);
		menuGrid.setAdapter(new RouteImageAdapter(this));
		menuGrid.setOnItemClickListener(new MenuItemClickListener(this));

		firstApp = (ImageView) findViewById(R.id.firstApp);
		secondApp = (ImageView) findViewById(R.id.secondApp);
		thirdApp = (ImageView) findViewById(R.id.thirdApp);
		firstApp.setOnClickListener(new MarketLauncherListener(this));
		secondApp.setOnClickListener(new FlashAlertMarketClickListener(this));
		thirdApp.setOnClickListener(new PhotoKeyboardMarketClickListener(this));

		findViewById(R.id.selfieCameraLink).setOnClickListener(new MarketSelfieCameraClick(this));
		findViewById(R.id.flagProfilePicLink).setOnClickListener(new MarketFlagProfilePicClick(this));
		findViewById(R.id.photoKeyboardLink).setOnClickListener(new MarketPhotoKeyboardClick(this));
		findViewById(R.id.wifiOptimiserLink).setOnClickListener(new MarketWifiOptimiserClick(this));
		findViewById(R.id.wifiPasswordHackerLink).setOnClickListener(new MarketWifiPasswordHackerClick(this));

		new AppListLoaderTask(this, null).execute();
	}

	/**
	 * Downloads and decodes the image at url. Any failure is thrown to the caller.
	 */
	public static Bitmap loadImage(String url) throws IOException {
		// BitmapFactory.decodeStream returns null for data it cannot decode, so a caller can get
		// null without an exception; URL and network errors come out as IOException.
		InputStream in = new URL(url).openStream();
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		in.close();
		return bitmap;
	}

	/**
	 * Asks InstallChecker, which answers false when the package manager has no package of that
	 * name.
	 */
	boolean isPackageInstalled(String packageName, Context context) {
		return new InstallChecker().isInstalled(packageName, context);
	}

	/**
	 * Shows the loaded icons, redraws the grid and opens the featured app's ad the first time one
	 * was found.
	 */
	void refreshApps() {
		// Icons that never loaded keep the placeholder image.
		if (firstIcon != null)
			firstApp.setImageBitmap(firstIcon);
		if (secondIcon != null)
			secondApp.setImageBitmap(secondIcon);
		if (thirdIcon != null)
			thirdApp.setImageBitmap(thirdIcon);
		// This is set even when no icon loaded, so it marks that loading finished, not that it
		// succeeded.
		appListLoaded = true;
		((BaseAdapter) menuGrid.getAdapter()).notifyDataSetChanged();
		// adShown is set before the activity starts, so a later refreshApps on this screen with
		// featuredIcon still set opens nothing more.
		if (featuredIcon != null && !adShown) {
			adShown = true;
			startActivity(new Intent(this, FullScreenAd.class));
		}
	}

	void onServiceStarted() {
		serviceRunning = true;
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// The dialog appears only when both the GPS and the network providers are off; one enabled
		// provider is enough to skip it.
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			new AlertDialog.Builder(this)
					.setMessage("Location services are off. Turn them on so your route can be recorded.")
					.setPositiveButton("Settings", new OpenLocationSettingsClick(this))
					.setNegativeButton("Cancel", new CancelDialogClick(this)).show();
		}
		// Redraws tile 0 once the service has had a moment to start.
		new DelayedRefreshTask(this, null).execute();
	}

	void showPlayServicesDialog() {
		new AlertDialog.Builder(this).setMessage("Google Play services is required for this feature.")
				.setPositiveButton("OK", new NoOpDialogClick(this)).show();
	}

	@Override
	public void onBackPressed() {
		// A custom dialog; only the cancel listener is handed the dialog itself as well as this
		// activity.
		Dialog dialog = new Dialog(this);
		dialog.setTitle("Exit");
		dialog.setContentView(R.layout.exit_dialog);
		dialog.findViewById(R.id.exitPromo).setOnClickListener(new MarketWifiPasswordHackerExitClick(this));
		dialog.findViewById(R.id.exitButton).setOnClickListener(new ExitAppClick(this));
		dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.show();
	}
}
