/*
 * Builds string adapters for spinners that render their rows through StyledSpinnerAdapter.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alpum.pokevision.R;

public class SpinnerAdapterFactory {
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
	/**
	 * Each call returns a new adapter over items, using the simple_spinner_item layout and this
	 * factory as its parent. Nothing is cached between calls.
	 */
	public ArrayAdapter<String> createAdapter(String[] items, Context context) {
		ArrayAdapter<String> result = new StyledSpinnerAdapter(this, context,
				R.layout.simple_spinner_item, items);

		Troll();
		return result;
	}

}
