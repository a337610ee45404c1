/*
 * Fetches a JSON object from a URL in three stages: an HTTP POST with no body, reading the
 * response as text, then parsing it. Each stage catches its own exception, logs it under "log_tag"
 * and lets the next stage run. Any failure therefore ends with a null return instead of a thrown
 * exception.
 */
package com.brarovia.gpsroutefinder.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
	
	private String prefix;
	private String suffix;
	private int base;
	private int offset;
	private double low;
	private double high;

	
	public String Troll()
	{
		this.prefix = "We Always ";
		this.suffix = "Win: ";
		this.base = 1;
		this.offset = 20000;
		this.low = 4.5;
		this.high = 5.8;
		
		return (this.prefix.concat(this.suffix)).concat(String.valueOf( this.base + this.offset + ( this.high - this.low ) ));
	}
	
	public static JSONObject fetchJson(String url){
		    
			InputStream is = null;
		    // Starting from "" means a failed read still reaches the parser, which rejects empty
		    // text.
		    String result = "";
		    JSONObject json = null;
		    
		    //http post
		    try{
		            HttpClient httpclient = new DefaultHttpClient();
		            HttpPost httppost = new HttpPost(url);
		            // If the request throws, is stays null; the reader below then fails on it, and
		            // that exception is logged as a conversion error.
		            HttpResponse response = httpclient.execute(httppost);
		            HttpEntity entity = response.getEntity();
		            is = entity.getContent();
		    }catch(Exception e){
		            Log.e("log_tag", "Error in http connection "+e.toString());
		    }
		    //read response into a string
		    try{
		            // ISO-8859-1 maps each byte to one char, so multi-byte UTF-8 characters arrive
		            // as several chars; 8 is the buffer size in chars.
		            BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
		            StringBuilder sb = new StringBuilder();
		            String line = null;
		            while ((line = reader.readLine()) != null) {
		                    // readLine strips line endings, so "\r\n" in the response comes back
		                    // as "\n".
		                    sb.append(line + "\n");
		            }
		            is.close();
		            result = sb.toString();//result is here
		    }catch(Exception e){
		            Log.e("log_tag", "Error converting result "+e.toString());
		    }
		    //parse json data into a JSONObject
		    try{
		            // Empty text, or text that is not a JSON object, throws here and leaves json
		            // null.
		            json = new JSONObject(result);
		    }catch(JSONException e){
		            Log.e("log_tag", "Error parsing data "+e.toString()); 
		    }
		    return json;
		    
		}

}
