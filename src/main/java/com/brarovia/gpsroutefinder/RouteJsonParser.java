package com.brarovia.gpsroutefinder;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a Directions web service answer into the shape RouteDrawTask draws: one list per route,
 * whose first map holds "distance", the second "duration", then one map per point ("lat", "lng").
 */
class RouteJsonParser {

	List<List<HashMap<String, String>>> parse(JSONObject json) {

		List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>();

		try {
			JSONArray jRoutes = json.getJSONArray("routes");

			// Traversing all routes
			for (int i = 0; i < jRoutes.length(); i++) {
				JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
				List<HashMap<String, String>> path = new ArrayList<HashMap<String, String>>();

				// Traversing all legs
				for (int j = 0; j < jLegs.length(); j++) {
					JSONObject jLeg = jLegs.getJSONObject(j);

					HashMap<String, String> distance = new HashMap<String, String>();
					distance.put("distance", jLeg.getJSONObject("distance").getString("text"));
					path.add(distance);

					HashMap<String, String> duration = new HashMap<String, String>();
					duration.put("duration", jLeg.getJSONObject("duration").getString("text"));
					path.add(duration);

					// Traversing all steps
					JSONArray jSteps = jLeg.getJSONArray("steps");
					for (int k = 0; k < jSteps.length(); k++) {
						String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");

						for (LatLng point : decodePoly(polyline)) {
							HashMap<String, String> hm = new HashMap<String, String>();
							hm.put("lat", Double.toString(point.latitude));
							hm.put("lng", Double.toString(point.longitude));
							path.add(hm);
						}
					}
				}
				routes.add(path);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return routes;
	}

	/**
	 * Decodes an encoded polyline: each value is the difference from the previous point in units
	 * of 1e-5 degrees, written in 5-bit chunks offset by 63.
	 */
	private List<LatLng> decodePoly(String encoded) {

		List<LatLng> poly = new ArrayList<LatLng>();
		int index = 0, len = encoded.length();
		int lat = 0, lng = 0;

		while (index < len) {
			int b, shift = 0, result = 0;
			do {
				b = encoded.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20);
			lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

			shift = 0;
			result = 0;
			do {
				b = encoded.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20);
			lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

			poly.add(new LatLng(lat / 1E5, lng / 1E5));
		}

		return poly;
	}
}
