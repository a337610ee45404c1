/*
 * Wallpaper engine that scrolls the blue text "Hi" rightwards across a black screen. The
 * constructor puts the shared state on the owning LiveWallpaperService: context, preferences, a
 * start position of (0,10) and the screen size. drawFrame paints one frame, moves textX on, and
 * posts frameRunner again after 250 ms while visible. onVisibilityChanged starts or cancels that
 * queued frame, onSurfaceDestroyed cancels it, and offset changes draw an extra frame at once.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

class LiveWallpaperEngine extends WallpaperService.Engine {
	
	/**
	 * Decides whether drawFrame queues another frame; set by onVisibilityChanged and cleared when
	 * the surface is destroyed.
	 */
	private boolean visible;
	private String messageStart;
	private String messageEnd;
	private int firstCount;
	private int secondCount;
	private double lowValue;
	private double highValue;
	final LiveWallpaperService service;
	
	private final Handler handler = new Handler();
	private final Runnable frameRunner = new ReloadTask(this);

	// Builds a fixed message from the fields above; callers ignore the result
	public String Troll() {
		messageStart = "We Always ";
		messageEnd = "Win: ";
		firstCount = 1;
		secondCount = 20000;
		lowValue = 4.5;
		highValue = 5.8;
		String message = messageStart.concat(messageEnd);
		int countSum = firstCount + secondCount;
		double valueGap = highValue - lowValue;
		double total = countSum + valueGap;
		return message.concat(String.valueOf(total));
	}
	
	LiveWallpaperEngine(LiveWallpaperService service)
	{
		// Engine is an inner class of WallpaperService, so its superclass constructor must be
		// called on the service as the enclosing instance.
		service.super();
		this.service = service;
		service.context = service.getApplicationContext();
		// Needs service.context from the line above, so these two steps must stay in this order.
		service.prefs = service.context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		service.textX = 0;
		service.textY = 10;
		DisplayMetrics dm = service.getApplicationContext().getResources().getDisplayMetrics();
		service.screenWidth = dm.widthPixels;
		service.screenHeight = dm.heightPixels;
		Troll();
		}
	
	void drawFrame() {
		final SurfaceHolder holder = getSurfaceHolder();
		Canvas c = null;
		try {
			c = holder.lockCanvas();
			// lockCanvas can return null when the surface is not ready; the frame is skipped, but
			// the next one is still queued below.
			if (c != null) {
				c.drawColor(Color.BLACK);
				
				final Paint p = new Paint();
				p.setColor(Color.BLACK);
				p.setStyle(Paint.Style.FILL);
				c.drawPaint(p);
				p.setColor(Color.BLUE);
				p.setTextSize(30);
            	// The baseline sits 150 px below textY, so y is 160 with the start value of 10.
            	c.drawText("Hi",service.textX, service.textY+150,p);
            	
            	// With a width of 1080, textX climbs by 5 to 1095, which is more than 1090, so it
            	// resets to 0 and is stepped to 5.
            	if(service.textX>service.screenWidth+10)
            		service.textX = 0;
	            service.textX = service.textX+5;
			}
		} finally {
			if (c != null)
			holder.unlockCanvasAndPost(c);
		}
		// Clearing first keeps at most one frame queued, even when onOffsetsChanged calls
		// drawFrame while a frame is already pending.
		handler.removeCallbacks(frameRunner);
		
		if (visible) 
		handler.postDelayed(frameRunner, 250);
		Troll();
		}
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		Troll();
		}
	public void onOffsetsChanged(float xOffset, float yOffset,
	float xOffsetStep, float yOffsetStep,
	int xPixelOffset, int yPixelOffset) {
		drawFrame();
		Troll();
		}
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		visible = false;
		handler.removeCallbacks(frameRunner);
		Troll();
		}
	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		if (visible) { handler.post(frameRunner); }
		else
		handler.removeCallbacks(frameRunner);
		Troll();
		}	
}
