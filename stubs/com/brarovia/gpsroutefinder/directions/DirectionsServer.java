// Stand-in for the Google Directions web service (https://maps.googleapis.com/maps/api/directions/)
// that DistanceActivity asks for a route. An HTTP server on 127.0.0.1 that answers
// ".../json?origin=lat,lng&destination=lat,lng&sensor=false&mode=..." with a Directions-format
// answer computed from the query: one route, one leg whose distance is the great-circle distance
// and whose duration comes from a speed for the mode, one step whose polyline.points encodes the
// origin and the destination. Point the app at it with the string "directionsUrl" in "myPrefs",
// e.g. "http://127.0.0.1:8089/maps/api/directions/". Start it by hand with
// java -cp target/classes com.brarovia.gpsroutefinder.directions.DirectionsServer 8089
package com.brarovia.gpsroutefinder.directions;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DirectionsServer {
    private static final double EARTH_RADIUS_METERS = 6371000;

    private final HttpServer server;

    private DirectionsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at port (0 picks a free one). */
    public static DirectionsServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", DirectionsServer::handle);
        server.start();
        return new DirectionsServer(server);
    }

    /** The base the app puts before "json?...", for the "directionsUrl" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/directions/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DirectionsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Directions stand-in at " + server.baseUrl());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body = answer(exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The Directions answer for a query; without a readable origin and destination, INVALID_REQUEST. */
    static String answer(String query) {
        Map<String, String> params = new HashMap<String, String>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        double[] origin = point(params.get("origin"));
        double[] dest = point(params.get("destination"));
        if (origin == null || dest == null) {
            return "{\"routes\":[],\"status\":\"INVALID_REQUEST\"}";
        }
        String mode = params.containsKey("mode") ? params.get("mode") : "driving";
        long meters = Math.round(greatCircleMeters(origin, dest));
        long seconds = Math.round(meters / metersPerSecond(mode));
        String distance = "{\"text\":\"" + distanceText(meters) + "\",\"value\":" + meters + "}";
        String duration = "{\"text\":\"" + durationText(seconds) + "\",\"value\":" + seconds + "}";
        String points = encode(origin, dest);
        String ends = "\"start_location\":" + location(origin) + ",\"end_location\":" + location(dest);
        String step = "{\"distance\":" + distance + ",\"duration\":" + duration + "," + ends
                + ",\"polyline\":{\"points\":\"" + points + "\"},\"travel_mode\":\""
                + mode.toUpperCase(Locale.US) + "\"}";
        String leg = "{\"distance\":" + distance + ",\"duration\":" + duration + "," + ends
                + ",\"steps\":[" + step + "]}";
        return "{\"routes\":[{\"legs\":[" + leg + "],\"overview_polyline\":{\"points\":\""
                + points + "\"},\"summary\":\"\"}],\"status\":\"OK\"}";
    }

    private static double[] point(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String location(double[] point) {
        return "{\"lat\":" + point[0] + ",\"lng\":" + point[1] + "}";
    }

    /** Haversine distance on a sphere of the Earth's mean radius. */
    private static double greatCircleMeters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(h));
    }

    /** Driving 50 km/h, bicycling 15 km/h, walking 5 km/h; any other mode goes as driving. */
    private static double metersPerSecond(String mode) {
        double kmPerHour = "walking".equals(mode) ? 5 : "bicycling".equals(mode) ? 15 : 50;
        return kmPerHour * 1000 / 3600;
    }

    private static String distanceText(long meters) {
        return meters < 1000 ? meters + " m" : String.format(Locale.US, "%.1f km", meters / 1000.0);
    }

    private static String durationText(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        String mins = (minutes % 60) + ((minutes % 60) == 1 ? " min" : " mins");
        if (minutes < 60) {
            return mins;
        }
        String hours = (minutes / 60) + ((minutes / 60) == 1 ? " hour" : " hours");
        return minutes % 60 == 0 ? hours : hours + " " + mins;
    }

    /**
     * The encoded-polyline form of the given points (1e-5 degree units, deltas, 5-bit chunks + 63),
     * with its backslashes escaped for a JSON string.
     */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString().replace("\\", "\\\\");
    }

    private static void encodeValue(long delta, StringBuilder out) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
