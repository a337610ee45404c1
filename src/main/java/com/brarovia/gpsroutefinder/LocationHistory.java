package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 4)
import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.HashMap;
public class LocationHistory extends Activity {
	static ArrayList<HashMap<String, String>> locations = new ArrayList<HashMap<String, String>>();
	static ArrayList<LatLng> routePoints = new ArrayList<LatLng>();
	static String selectedDate;
	static int selectedPosition, openCount;
	String result;
	ProgressDialog progressDialog;
	ListView historyList;
	TextView messageText;
	f_2 ad;
	void readHistory() {}
	void readRoutePoints() {}
	void handleAdEvent() {}
	void handlePlayServicesError() {}
}
