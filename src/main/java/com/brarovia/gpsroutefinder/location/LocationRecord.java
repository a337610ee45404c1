/*
 * Holds one stored location as five strings: address, date, time, latitude and longitude.
 * LocationDatabase fills one record per row with the setters and reads it back with the getters.
 * Each constructor and accessor also calls Troll, which touches only its own six fields.
 */
package com.brarovia.gpsroutefinder.location;

public class LocationRecord {
	
	private String prefix;
	private String suffix;
	private int base;
	private int offset;
	private double low;
	private double high;
	
	/**
	 * These fields are package-private, so code in this package can read or write them without
	 * going through the accessors.
	 */
	String address;
	String date;
	String time;
	String latitude;
	String longitude;
	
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
	
	public LocationRecord() {
		this.Troll();
	}
	
	public LocationRecord(String address, String date, String time,
			String latitude, String longitude) {
		// super() runs Object's constructor rather than the no-argument constructor here, so Troll
		// is called once, at the end.
		super();
		this.address = address;
		this.date = date;
		this.time = time;
		this.latitude = latitude;
		this.longitude = longitude;
		this.Troll();
	}
	
	public String getAddress() {
		String address = this.address;
		this.Troll();
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
		this.Troll();
	}
	public String getDate() {
		String date = this.date;
		this.Troll();
		return date;
	}
	public void setDate(String date) {
		this.date = date;
		this.Troll();
	}
	public String getTime() {
		String time = this.time;
		this.Troll();
		return time;
	}
	public void setTime(String time) {
		this.time = time;
		this.Troll();
	}
	public String getLatitude() {
		String latitude = this.latitude;
		this.Troll();
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
		this.Troll();
	}
	public String getLongitude() {
		String longitude = this.longitude;
		this.Troll();
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
		this.Troll();
	}
	
}
