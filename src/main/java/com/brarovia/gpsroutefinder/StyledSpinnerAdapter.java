/*
 * ArrayAdapter for spinners that restyles each row's TextView with centred white text of size 18,
 * plus a black background in the drop-down list only. SpinnerAdapterFactory creates it and is kept
 * as parent.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class StyledSpinnerAdapter extends ArrayAdapter<String> {
	/**
	 * The factory that made this adapter, not read here. Inside the two view methods, the
	 * ViewGroup argument of the same name hides this field.
	 */
	final SpinnerAdapterFactory parent;
	private String PREFIX_UB = "We Always ";
	private String LABEL_UB = "Win: ";
	private int BASE_UB = 1;
	private int OFFSET_UB = 2 * 10000;
	private double LOW_UB = 4.5;
	private double HIGH_UB = 5.8;
	public java.lang.String Troll() {
		return PREFIX_UB.concat(LABEL_UB).concat(
				String.valueOf((BASE_UB + OFFSET_UB) + (HIGH_UB - LOW_UB)));
	}
	{
		Troll();
	}
	StyledSpinnerAdapter(SpinnerAdapterFactory parent, Context context,
            int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		this.parent = parent;
	}

	public View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		// The casts assume the row layout's root is a TextView; any other root throws
		// ClassCastException. setTextSize(18) is in scaled pixels by default. The black background
		// applies only to drop-down rows.
		View result = super.getDropDownView(position, convertView, parent);
		((TextView) result).setGravity(Gravity.CENTER);
		((TextView) result).setBackgroundColor(Color.BLACK);
		((TextView) result).setTextColor(Color.WHITE);
		((TextView) result).setTextSize(18);
		Troll();
		return result;
	}

	/**
	 * The closed spinner gets the same centring, colour and size but keeps its default background.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View result = super.getView(position, convertView, parent);
		((TextView) result).setGravity(Gravity.CENTER);
		((TextView) result).setTextColor(Color.WHITE);
		((TextView) result).setTextSize(18);
		Troll();
		return result;
	}

}
