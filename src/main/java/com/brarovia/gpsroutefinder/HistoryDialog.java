package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 6)
import android.view.View;
class HistoryDialog implements View.OnClickListener {
	final CurrentLocation activity;
	HistoryDialog(CurrentLocation activity) { this.activity = activity; }
	public void onClick(View v) {}
}
