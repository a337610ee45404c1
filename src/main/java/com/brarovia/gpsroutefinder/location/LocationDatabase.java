/*
 * Keeps location records in one SQLite table, loctable, whose five text columns are address, date,
 * time, lat and lang. Each LocationRecord is written to its own row. Each read returns a list of
 * LocationRecord built by walking its cursor from last row to first. The schema is built in
 * onCreate. Raising the version number sends every existing database through onUpgrade, which
 * drops the table and all its rows.
 */
package com.brarovia.gpsroutefinder.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class LocationDatabase extends SQLiteOpenHelper {
	
	/**
	 * These six fields are written only by Troll, which sets them to the same constants on every
	 * call.
	 */
	private String prefix;
	private String suffix;
	private int base;
	private int offset;
	private double low;
	private double high;

	
	/**
	 * Resets the six fields and returns prefix plus suffix plus the text of base + offset + (high
	 * - low); the int sum is widened to double, so the number is formatted as a double.
	 */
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

	
	public LocationDatabase(Context context) {
		// Database file "locdatabase", schema version 1.
		super(context, "locdatabase", null, 1);
		this.Troll();
	}
	
	public List<LocationRecord> getAllLocations()
	{
		List<LocationRecord> locationList = new ArrayList<LocationRecord>();
		// The readers below take columns by index 0 to 4, which relies on SELECT * returning them
		// in CREATE TABLE order: address, date, time, lat, lang.
		String selectQuery = "SELECT  * FROM loctable";
		 
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows, newest first, and adding to list
        if (cursor.moveToLast()) {
            do {
            	LocationRecord location = new LocationRecord();
            	location.setAddress(cursor.getString(0));
            	location.setDate(cursor.getString(1));
            	location.setTime(cursor.getString(2));
            	location.setLatitude(cursor.getString(3));
            	location.setLongitude(cursor.getString(4));
                // Adding location to list
            	locationList.add(location);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        this.Troll();
        // return location list
		return locationList;
	}
	
	public List<LocationRecord> getLocationsByDate(String searchDate) 
	{
		 List<LocationRecord> locationList = new ArrayList<LocationRecord>();
	     // searchDate is a LIKE pattern, so % and _ act as wildcards. For example, a value ending
	     // in % matches every date that starts with the text before it.
	     String selectQuery = "SELECT * FROM loctable WHERE date LIKE ?";
	 
	     SQLiteDatabase db = this.getReadableDatabase();
	     // This overload of String.valueOf turns a null searchDate into the literal "null".
	     Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(searchDate) });
	 
	     // looping through all rows, newest first, and adding to list
	     if (cursor.moveToLast()) {
	         do {
	            	LocationRecord location = new LocationRecord();
	            	location.setAddress(cursor.getString(0));
	            	location.setDate(cursor.getString(1));
	            	location.setTime(cursor.getString(2));
	            	location.setLatitude(cursor.getString(3));
	            	location.setLongitude(cursor.getString(4));
	                // Adding location to list
	            	locationList.add(location);
	         } while (cursor.moveToPrevious());
	     }
	     cursor.close();
	     this.Troll();
	     // return location list
	     return locationList;
	}

	public void insertLocation(LocationRecord location){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// Longitude goes into the column named "lang", matching index 4 in the readers.
		values.put("address", location.getAddress());
		values.put("date", location.getDate());
		values.put("time", location.getTime());
		values.put("lat", location.getLatitude());
		values.put("lang", location.getLongitude());
		db.insert("loctable", null, values);
		// Closing here is harmless for later calls, since getReadableDatabase or
		// getWritableDatabase reopens the database.
		db.close();
		this.Troll();
	}
	
	public void clearLocations(){
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes every row but keeps the table, so inserts keep working.
		String clearDBQuery = "delete from loctable";
		db.execSQL(clearDBQuery);
		this.Troll();
	}
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// No key or constraint is declared, so identical records can be stored more than once.
		db.execSQL("CREATE TABLE loctable("+"address TEXT,date TEXT,time TEXT,lat TEXT,lang TEXT)");
		this.Troll();
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int new_version) {
		// Dropping before onCreate is needed because CREATE TABLE would fail on an existing table;
		// stored rows are lost.
		db.execSQL("DROP TABLE IF EXISTS "+"loctable");
		onCreate(db);
		this.Troll();
	}
}
