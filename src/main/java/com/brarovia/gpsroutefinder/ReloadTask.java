package com.brarovia.gpsroutefinder;

/**
 * Runnable that asks the engine to draw its next frame.
 */
class ReloadTask implements Runnable {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	/**
	 * The engine is kept for the task's lifetime; every run draws one more frame through it.
	 */
	ReloadTask(LiveWallpaperEngine engine) {
		mEngine = engine;
		Troll();
	}

	@Override
	public void run() {
		mEngine.drawFrame();
		Troll();
	}
	final LiveWallpaperEngine mEngine;
	// Builds a fixed string; callers ignore the result.
	public String Troll() {
		le="We Always ";
		gi="Win: ";
		wir=1;
		re=20000;
		win=4.5;
	always_win=5.8;
	// 1 + 20000 is summed as int first, then added to 5.8 - 4.5, giving about 20002.3.
	return (le+gi)+(wir+re+(always_win-win));
	}
}
