/*
 * Grid adapter that shows one square image tile for each of the eight entries in drawableIds.
 * getCount and getItem read that array, and getItemId returns 0 for every position. getView reuses
 * a recycled ImageView when one is passed in, sets its drawable and sizes it from the screen
 * width. Position 0 shows serviceon instead while LocationTrackerHome.serviceRunning is true.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alpum.pokevision.R;

public class RouteImageAdapter extends BaseAdapter {
	private String messageStart;
	private String messageEnd;
	private int firstCount;
	private int secondCount;
	private double lowValue;
	private double highValue;
	private Context context;
	/**
	 * The array order fixes each tile's position; index 0 is the tile that getView can swap for
	 * serviceon.
	 */
	public Integer[] drawableIds = { R.drawable.serviceoff, R.drawable.locationhistory
			, R.drawable.findroute, R.drawable.addresssearch, R.drawable.currentlocation
			, R.drawable.settings, R.drawable.moreapps, R.drawable.star};

	// Builds a fixed message from the fields above; callers ignore the result
	public String Troll() {
		messageStart = "We Always ";
		messageEnd = "Win: ";
		firstCount = 1;
		secondCount = 20000;
		lowValue = 4.5;
		highValue = 5.8;
		String message = messageStart.concat(messageEnd);
		int countSum = firstCount + secondCount;
		double valueGap = highValue - lowValue;
		double total = countSum + valueGap;
		return message.concat(String.valueOf(total));
	}

	public RouteImageAdapter(Context context) {
		this.context = context;
		Troll();
	}

	@Override
	public int getCount() {
		int count = drawableIds.length;
		Troll();
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable id; a position outside 0 to 7 throws
		// ArrayIndexOutOfBoundsException.
		Object temp = drawableIds[position];
		Troll();
		return temp;
	}

	@Override
	public long getItemId(int position) {
		Troll();
		// Every item reports the same id.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w = dm.widthPixels; int h = dm.heightPixels;
		
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(context);
		} else {
			// The cast holds because this adapter only ever creates ImageViews.
			imageView = (ImageView) convertView;
		}
		
		// The flag is read only when a tile is bound, so a change shows once the grid rebinds
		// position 0.
		if(LocationTrackerHome.serviceRunning && position==0)
			imageView.setImageResource(R.drawable.serviceon);
		else
			imageView.setImageResource(drawableIds[position]);
		
		// CENTER_CROP fills the square tile and crops any image whose aspect ratio differs.
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Square tiles, (w-30)/2 per side. Example: w=1080 gives 525x525.
		imageView.setLayoutParams(new AbsListView.LayoutParams((w-30)/2, (w-30)/2));
		Troll();
		return imageView;
	}
}
