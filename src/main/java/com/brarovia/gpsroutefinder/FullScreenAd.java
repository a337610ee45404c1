/*
 * Full-screen, title-less screen showing the featured app's icon, which it reads from
 * LocationTrackerHome's static featuredIcon; LocationTrackerHome.refreshApps opens it once that
 * icon has loaded. Touching the image, the install button and the close button each get their own
 * listener built around this activity.
 */
package com.brarovia.gpsroutefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alpum.pokevision.R;

/**
 * Shows the featured app's icon full screen with Install and Close buttons.
 */
public class FullScreenAd extends Activity {
	Intent marketIntent;
	InstallChecker installChecker = new InstallChecker();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The platform requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fullscreen_ad);
		ImageView adImage = (ImageView) findViewById(R.id.adImage);
		adImage.setImageBitmap(LocationTrackerHome.featuredIcon);
		adImage.setOnTouchListener(new MarketTouchListener(this));
		findViewById(R.id.installButton).setOnClickListener(new MarketClickListener(this));
		findViewById(R.id.closeButton).setOnClickListener(new CloseClickListener(this));
	}
}
