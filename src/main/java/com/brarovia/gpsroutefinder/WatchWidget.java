/*
 * Home-screen widget provider that, on each update, gives the widget layout a click action opening
 * LocationTrackerHome.
 */
package com.brarovia.gpsroutefinder;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.alpum.pokevision.R;

/** 
 * Home screen widget whose icon opens LocationTrackerHome.
 */
public class WatchWidget extends AppWidgetProvider{

	private String trollvar1;

	private String trollvar2;

	private int trollvar3;

	private int trollvar4;

	private double trollvar5;

	private double trollvar6;

	/**
	 * Returns "We Always Win: " plus the text of about 20002.3; callers discard it.
	 */
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double a = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(a));
	}

	public WatchWidget() {
		super();
		Troll();
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		RemoteViews view = new RemoteViews(context.getPackageName(),
				R.layout.widget_lay);
		Intent in = new Intent(context, LocationTrackerHome.class);	
		// The action string marks launches that come from the widget, so LocationTrackerHome can
		// tell them apart.
		in.setAction("callActivity");

		// Request code 0 and flags 0 mean each update produces the same PendingIntent identity, so
		// repeated updates keep one click target.
		view.setOnClickPendingIntent(R.id.iconwid,PendingIntent.getActivity(context, 0,in, 0));			
		
		// Updating by ComponentName instead of the passed appWidgetIds applies the same views to
		// every placed instance of this widget.
		ComponentName comp=new ComponentName(context,WatchWidget.class);
		appWidgetManager.updateAppWidget(comp, view);		
		Troll();
	}
	
	
	

}
