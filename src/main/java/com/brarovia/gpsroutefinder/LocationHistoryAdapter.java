/*
 * Backs the history list view with one row per location. getCount and getItem read the list passed
 * to the constructor, while getView reads row text from the static LocationHistory.locations. The
 * two agree when the caller passes that same static list, as LoadLocationsTask does. Row views are
 * recycled, and their text views are cached in a LocationViewHolder stored as the view's tag.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alpum.pokevision.R;

import java.util.ArrayList;

/**
 * List adapter for the location history.
 */
public class LocationHistoryAdapter extends BaseAdapter {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	final LocationHistory activity;

	public LocationHistoryAdapter(LocationHistory locationHistory, Context context, ArrayList loc) {
		super();
		this.activity = locationHistory;
		this.locations = loc;
		inflater = LayoutInflater.from(context);
		Troll();
	}

	private LayoutInflater inflater;
	private ArrayList locations;

	

	// Builds a fixed string; callers ignore the result.
	public String Troll() {
		le="We Always ";
		gi="Win: ";
		wir=1;
		re=20000;
		win=4.5;
	always_win=5.8;
	return (le+gi)+(wir+re+(always_win-win));
	}
	@Override
	public int getCount() {
		int size = this.locations.size();
		Troll();
		return size;
	}

	@Override
	public Object getItem(int position) {
		Object item = this.locations.get(position);
		Troll();
		return item;
	}

	@Override
	public long getItemId(int position) {
		Troll();
		// The position doubles as the id, so ids follow list order rather than identifying a
		// location.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LocationViewHolder holder;

		// A new row is inflated and its views are looked up once; recycled rows reuse the holder
		// from their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.loc_list_item, null);

			holder = new LocationViewHolder(this);

			holder.address = (TextView) convertView.findViewById(R.id.address);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);

		} else {
			holder = (LocationViewHolder) convertView.getTag();
		}
		try {
			// A missing "addrs", "date" or "time" key throws inside the try. Any field not yet set
			// keeps the text from the row this view last showed.
			holder.address.setText(LocationHistory.locations.get(position).get("addrs").toString());
			holder.date.setText(LocationHistory.locations.get(position).get("date").toString());
			holder.time.setText(LocationHistory.locations.get(position).get("time").toString());
		} catch (Exception e) {

		}
		Troll();
		return convertView;
	}

}
