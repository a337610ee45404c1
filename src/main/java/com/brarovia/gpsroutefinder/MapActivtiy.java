package com.brarovia.gpsroutefinder;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

import com.alpum.pokevision.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds the address of a tapped point on the map; the share button sends it with a maps link.
 */
public class MapActivtiy extends FragmentActivity implements OnMapClickListener {

	// 0, 0 until the map is tapped; ShareAddressClickListener reads these.
	double selectedLatitude = 0.0;
	double selectedLongitude = 0.0;
	String selectedAddress;

	GoogleMap map;
	Geocoder geocoder;
	Button shareButton;
	AdView adView;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_address);
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load the adView with the ad request.
		adView.loadAd(adRequest);

		// Shown on Back; its close finishes the screen through onAdEvent.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.setAdListener(new MapAdListener(this));

		shareButton = (Button) findViewById(R.id.shareaddress);
		shareButton.setOnClickListener(new ShareAddressClickListener(this));

		geocoder = new Geocoder(getBaseContext(), Locale.getDefault());

		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		map.setMyLocationEnabled(true);
		map.setOnMapClickListener(this);
	}

	@Override
	public void onMapClick(LatLng point) {
		selectedLatitude = point.latitude;
		selectedLongitude = point.longitude;
		selectedAddress = getAddress(point);

		// Only the last tapped point keeps a marker.
		map.clear();
		map.addMarker(new MarkerOptions().position(point).title(selectedAddress));
	}

	/** Joins the first result's address lines as DistanceActivity.getAddress does. */
	String getAddress(LatLng point) {
		String address = null;
		try {
			List<Address> addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1);
			if (addresses != null && addresses.size() > 0) {
				Address addr = addresses.get(0);
				StringBuilder addrStr = new StringBuilder("");
				for (int i = 0; i <= addr.getMaxAddressLineIndex(); i++) {
					addrStr.append(addr.getAddressLine(i)).append("\n");
				}
				address = addrStr.toString();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (address == null) {
			address = "No Address found.";
		}
		return address;
	}

	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			finish();
		}
	}

	/** Called by MapAdListener when the interstitial closes. */
	void onAdEvent() {
		finish();
	}
}
