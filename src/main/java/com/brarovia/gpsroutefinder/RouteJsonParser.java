package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 5)
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
class RouteJsonParser {
	List<List<HashMap<String, String>>> parse(JSONObject json) { return null; }
}
