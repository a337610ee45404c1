/*
 * Application subclass whose constructor and onCreate both call Troll. Troll only fills six
 * private fields with fixed values and returns a string built from them.
 */
package com.brarovia.gpsroutefinder;

public class Application extends android.app.Application {
	
    private String trollvar1;
    private String trollvar2;
    private int trollvar3, trollvar4;
    private double trollvar5, trollvar6;
    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1; trollvar4 = 20000;
        trollvar5 = 4.5; trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf((trollvar3+trollvar4)+(trollvar6-trollvar5)));
    }
    
 

	public Application() {
		Troll();
	}

	@Override
	public void onCreate() {
		try {
        // Loads and initializes the AsyncTask class on the thread running onCreate, before
        // super.onCreate; any Throwable is swallowed so startup still continues.
        Class.forName("android.os.AsyncTask");
    } catch (Throwable ignore) {
        // ignored
    }
		
    super.onCreate();
    
    Troll();
}
}
