package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 8)
import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
public class LiveWallpaperService extends WallpaperService {
	Context context;
	SharedPreferences prefs;
	int textX, textY, screenWidth, screenHeight;
	@Override
	public Engine onCreateEngine() { return new LiveWallpaperEngine(this); }
}
