/*
 * Entry screen that shows a message, a rate button, yes and no buttons, a banner ad and an
 * interstitial ad. onCreate first relaxes StrictMode, then calls readXmlStructure, which fetches
 * an XML file from a base path stored under "xmlUrl" plus _folderId. That file sets the texts and
 * the ad and exit flags, which stay -1 or empty when reading fails. The yes button, and the no
 * button unless forceExit is 1, open Splash, either straight away or after the interstitial
 * closes. The back key and a forced exit go through showFacebookExit or showAppnextExit, or they
 * finish.
 */
package com.brarovia.gpsroutefinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alpum.pokevision.R;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClosed;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;

public class SplashScreen extends Activity 
{
	FiveStarsDialog fiveStarsDialog;
	private String _folderId = "pokevision17";
	XmlStructure _xmlStructure;
	SharedPreferences sharedPrefs;
	
	private String language;
	AdView bannerAd;
	Interstitial interstitial_Ad = null;
	
	/**
	 * Default -1 means neither of the documented states, so it acts as "no exit" like 0.
	 */
	private int forceExit = -1;	
	/*0: No exit, 1 Exit*/
	
	private int admob = -1;
	private int appnext = -1;
	private int staticAds = -1;
	
	private int exitadFB = -1;
	private int exitadAppnext = -1;
 
	private String messageEn = "";
	private String messageEs = "";
	private String buttonYesEn = "";
	private String buttonNoEn = "";
	private String buttonYesEs = "";
	private String buttonNoEs = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		
		sharedPrefs= getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
		
		setStricMode();		
		// Only "es" gets the Spanish texts; every other language uses the English ones.
		language = Locale.getDefault().getLanguage(); //en, es
		readXmlStructure();
		// Turns the two-character sequence backslash-n from the XML into real line breaks.
		messageEn = messageEn.replace("\\n", "\n");
		messageEs = messageEs.replace("\\n", "\n");
		
		TextView eula = (TextView)findViewById(R.id.eulaText);	
		// An empty text from the XML leaves the layout's own text in place.
		if (language.equals("es") && !messageEs.equals("")) eula.setText(messageEs);
		else if (!language.equals("es") && !messageEn.equals("")) eula.setText(messageEn);		
		
		// A missing key counts as false, so the rate button is shown by default.
		boolean disabled = sharedPrefs.getBoolean("disabled", false);
		if (disabled == false){
			fiveStarsDialog = new FiveStarsDialog(this,"support@mail.example");   
			
			final Button ratebutton = (Button)findViewById(R.id.rateButton);
			ratebutton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	fiveStarsDialog.setRateText(getString(R.string.ratetext))
	                .setTitle(getString(R.string.ratetitle))
	                .setForceMode(false) 
	                .setUpperBound(2) 
	                .showAfter(0); 
	            	
	            	
	            	// Hides the button after the first tap, so the dialog is offered once per
	            	// screen visit.
	            	ratebutton.setVisibility(View.GONE);
	            	
	            }
	        });			
		}
		else
		{
			Button ratebutton = (Button)findViewById(R.id.rateButton);
			ratebutton.setVisibility(View.GONE);	
		}
		
		Button button = (Button)findViewById(R.id.yesButton);
		if (language.equals("es") && !buttonYesEs.equals("")) button.setText(buttonYesEs);
		else if (!language.equals("es") && !buttonYesEn.equals("")) button.setText(buttonYesEn);	

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing when admob is 1. Otherwise the next screen opens from the ad's
				// close callback once a loaded ad has closed, or at once when no ad is loaded.
				if (admob != 1)
				{
    				// interstitial_Ad is only created at the end of onCreate, so it is already set
    				// by the time a click can arrive.
    				if(interstitial_Ad.isAdLoaded()){
	                    interstitial_Ad.showAd();
	                }
    				else startActivity(new Intent(SplashScreen.this, Splash.class));
	
					interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
	                    @Override
	                    public void onAdClosed() {
	                        // Reloads before opening Splash, so an ad can be ready on a later tap.
	                        interstitial_Ad.loadAd();
							Intent i = new Intent(SplashScreen.this, Splash.class); 
							startActivity(i);	                        
	                    }
	                    
	                });
				}
			}
		});		
		
		button = (Button)findViewById(R.id.noButton);
		if (language.equals("es") && !buttonNoEs.equals("")) button.setText(buttonNoEs);
		else if (!language.equals("es") && !buttonNoEn.equals("")) button.setText(buttonNoEn);	
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// forceExit 1 turns the no button into an exit; any other value, including -1 from
				// a failed read, makes it behave like the yes button.
				if (forceExit == 1) 
				{
					if (exitadFB == 1) showFacebookExit();
					else if (exitadAppnext == 1) showAppnextExit();
					else finish();
				}	
				else
				{
    				if (admob != 1)
    				{
        				if(interstitial_Ad.isAdLoaded()){
    	                    interstitial_Ad.showAd();
    	                }
        				else startActivity(new Intent(SplashScreen.this, Splash.class));
    	
    					interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
    	                    @Override
    	                    public void onAdClosed() {
    	                        interstitial_Ad.loadAd();
    							Intent i = new Intent(SplashScreen.this, Splash.class); 
    							startActivity(i);	                         
    	                    }
    	                    
    	                });
    				}
				}
			}
		});		
		
		bannerAd= (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		
		InterstitialConfig config = new InterstitialConfig();
		// Only a flag of exactly 1 selects static creatives; -1 or any other value selects managed
		// ones.
		if (staticAds == 1) config.setCreativeType("static");
		else config.setCreativeType("managed");
		interstitial_Ad = new Interstitial(SplashScreen.this, "YOUR_APPNEXT_PLACEMENT_ID", config);
		interstitial_Ad.loadAd();	
				
	}
    
    public void showFacebookExit()
    {
    	// Only finishes the activity; no ad is shown here.
    	finish();
    }  
    
    /**
     * Shows the interstitial if it is loaded and finishes the activity once the ad closes, or at
     * once when no ad is loaded.
     */
    public void showAppnextExit()
    {
		if(interstitial_Ad.isAdLoaded()){
            interstitial_Ad.showAd();
        }
		else finish();

		interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                finish();                     
            }
            
        });    	
    }   
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Returning true tells the system the back key was handled here, so the default back
		// action does not also run.
		boolean value = true;
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
			// Unlike the no button, back ignores forceExit and always takes the exit path.
			if (exitadFB == 1) showFacebookExit();
			else if (exitadAppnext == 1) showAppnextExit();
			else finish();
	    }
	    else value = super.onKeyDown(keyCode, event);
	    
		return value;
	}  
    
	public void readXmlStructure()
	{
    	// Created lazily, so later calls reuse the same reader.
    	if (_xmlStructure == null) _xmlStructure = new XmlStructure();
    	
    	String ruta = sharedPrefs.getString("xmlUrl", "https://apps.example/wp-content/uploads/apps/") + _folderId + "/xmlstructure.xml";
    	
        try 
        {
    		// Values are copied only when read reports success and a list has exactly one entry;
    		// an empty or longer list leaves the defaults unchanged.
    		if (_xmlStructure.read(this, ruta) == true)
    		{
    			List<XmlStructure.XmlInfo> xml_layouts = _xmlStructure.layoutTypes();
    			List<XmlStructure.XmlInfo> xml_adtypes = _xmlStructure.adTypes();
    			
    			if (xml_layouts != null && xml_layouts.size() == 1)
    			{
    				XmlStructure.XmlInfo layouts = xml_layouts.get(0);
    				messageEn = layouts.messageEn;				
    				messageEs = layouts.messageEs;			
    				buttonYesEn = layouts.buttonYesEn;		
    				buttonYesEs = layouts.buttonYesEs;			
    				buttonNoEn = layouts.buttonNoEn;				
    				buttonNoEs = layouts.buttonNoEs;	
    				        
    				forceExit = layouts.forceExit;
    			}
    			
    			if (xml_adtypes != null && xml_adtypes.size() == 1)
    			{
    				XmlStructure.XmlInfo adtypes = xml_adtypes.get(0);
        	        admob = adtypes.admob;
        	        appnext = adtypes.appnext;
        	        staticAds = adtypes.staticAds;
        	        
        	        exitadFB = adtypes.exitadFB;
        	        exitadAppnext = adtypes.exitadAppnext;
    			}
    		}					
        }
        catch (Exception ex) {ex.printStackTrace();}		
	} 
	
	
	/**
	 * Allows every operation, including disk and network access, on the calling thread, and
	 * applies only above API level 9.
	 */
	public void setStricMode() 
	{
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) 
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);						
		}		
	}
}
