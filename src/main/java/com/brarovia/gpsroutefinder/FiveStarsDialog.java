package com.brarovia.gpsroutefinder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Asks for a rating of one to five stars. High ratings go to the store page of this app, low
 * ones to an e-mail to the support address.
 */
public class FiveStarsDialog {
	private final Context context;
	private final String supportEmail;
	// Preferences file named after the package, the one SplashScreen reads "disabled" from.
	private final SharedPreferences sharedPrefs;
	private String rateText;
	private String title;
	private boolean forceMode;
	private int upperBound;

	public FiveStarsDialog(Context context, String supportEmail) {
		this.context = context;
		this.supportEmail = supportEmail;
		sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public FiveStarsDialog setRateText(String rateText) {
		this.rateText = rateText;
		return this;
	}

	public FiveStarsDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public FiveStarsDialog setForceMode(boolean forceMode) {
		this.forceMode = forceMode;
		return this;
	}

	public FiveStarsDialog setUpperBound(int upperBound) {
		this.upperBound = upperBound;
		return this;
	}

	/**
	 * Counts each call; the dialog shows once it has been asked for more than numberOfAccess
	 * times, so 0 shows it at once.
	 */
	public void showAfter(int numberOfAccess) {
		int count = sharedPrefs.getInt("numOfAccess", 0) + 1;
		sharedPrefs.edit().putInt("numOfAccess", count).commit();
		if (count <= numberOfAccess) return;

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setText(rateText);
		layout.addView(text);
		final RatingBar ratingBar = new RatingBar(context);
		ratingBar.setNumStars(5);
		ratingBar.setStepSize(1);
		layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		new AlertDialog.Builder(context)
				.setTitle(title)
				.setView(layout)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent i;
						if (forceMode || ratingBar.getRating() > upperBound) {
							i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
						} else {
							i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));
						}
						// Once rated, SplashScreen no longer shows its rate button.
						sharedPrefs.edit().putBoolean("disabled", true).commit();
						// With no store or mail app to take the link, nothing opens.
						try { context.startActivity(i); } catch (Exception e) { }
					}
				})
				.show();
	}
}
