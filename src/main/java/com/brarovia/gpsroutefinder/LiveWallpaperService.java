package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

/**
 * Live wallpaper; its engine keeps the drawing state in these fields.
 */
public class LiveWallpaperService extends WallpaperService {

	Context context;
	SharedPreferences prefs;
	int textX;
	int textY;
	int screenWidth;
	int screenHeight;

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine(this);
	}
}
