/*
 * Shows a chosen abode's web page next to a map centred on it, plus a banner ad. On creation it
 * reads six per-abode flags from a preferences file into fields of a MainActivity instance. For
 * each flag that is true, it loads that abode's page in the WebView and calls zeroPosition with
 * fixed coordinates. zeroPosition sets up the map, drops a red marker at a point shifted slightly
 * by createRandLocation, and animates the camera there. initilizeMap fetches the map lazily;
 * onCreate, onResume and zeroPosition all call it, so lookup is retried while the map is still
 * null.
 */
package com.oblarel.sixabodesofmurugan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oblarel.abodesofmurugan.R;

import java.io.File;

public class GoogleMapActivity extends FragmentActivity implements View.OnClickListener{

	/**
	 * Stays null until initilizeMap gets a map from the fragment; zeroPosition refreshes it before
	 * every use.
	 */
	private GoogleMap googleMap;
    Button getRouteButton;

	SharedPreferences app_preferences;
	SharedPreferences.Editor editor;
	/**
	 * Coordinates last passed to zeroPosition, before any shift is added.
	 */
	double latitude,longitude;
	MainActivity mainPage;
	LinearLayout fm;
	int posForThirupparamkunramPoint,posForTiruchendurPoint,posForPalaniPoint,posForSwamimalaiPoint,posForThiruthaniPoint,posForPazhamudircholaiPoint;
	File f;
	AdView mAdView;
	String TAG="GoogleMapActivity";
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must supply the forAdMob container, the webviewnew WebView and the mapformap
		// fragment; findViewById returns null for a missing id.
		setContentView(R.layout.activity_for_change);	
		fm=(LinearLayout)findViewById(R.id.forAdMob);
	    // Create the adView and add to fm
	    mAdView= new AdView(this);
	    // The banner is built in code; its request marks the listed device as a test device, and
	    // the view is appended to forAdMob.
	    mAdView.setAdSize(AdSize.BANNER);
	    mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
	    adRequestBuilder.addTestDevice ("TEST_DEVICE_ID");
	    mAdView.loadAd(adRequestBuilder.build());
	    fm.addView(mAdView);
	    
		// Must be assigned before getSettings_google_maps_prac, which reads and writes flag fields
		// on this instance; swapping these lines throws a NullPointerException.
		mainPage=new MainActivity();
		getSettings_google_maps_prac();

		// Replaces the handle opened in getSettings_google_maps_prac, so app_preferences and
		// editor refer to this second file from here on.
		app_preferences=getSharedPreferences("com.oblarel.languagebuilderpack.kannada_preferences", MODE_PRIVATE);
		f=new File("/data/data/com.oblarel.languagebuilderpack.kannada/shared_prefs/com.oblarel.languagebuilderpack.kannada_preferences.xml");
		editor = app_preferences.edit();
        editor.commit();
		Log.i(TAG, "onCreate: "+mainPage.posForPosition);	
		Log.i(TAG, "onCreate: FLAG mainPage.posForThirupparamkunramFLAG: "+mainPage.posForThirupparamkunramFLAG);	
		Log.i(TAG, "onCreate: FLAG mainPage.posForTiruchendurFLAG: "+mainPage.posForTiruchendurFLAG);	
		getIntent().getExtras();

		// Web view showing the page of the selected abode
		final WebView learn2crack = (WebView) findViewById(R.id.webviewnew);
        // enable javascript
        learn2crack.getSettings().setJavaScriptEnabled(true);
        // A custom WebViewClient keeps link navigation inside this WebView; the empty
        // onReceivedError shows nothing when a load fails.
        learn2crack.setWebViewClient(new WebViewClient()
        {
        	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
            {
                // Errors are ignored
            }
        });
        // Any exception from map lookup or page loading is printed and swallowed, and the activity
        // stays open with whatever was already loaded.
        try {
			
			initilizeMap();

				// These are independent ifs, not else-ifs. Each true flag adds its own marker, and
				// a later branch loads its page and moves the camera after an earlier one, so when
				// several flags are set the last matching abode ends up shown.
				if(mainPage.posForThirupparamkunramFLAG)
				{
					Log.i(TAG, "if(mainPage.posForPosition==0): "+mainPage.posForPosition);		
					learn2crack.loadUrl("http://abodes.example/abodes/thirupparamkunram.html");
					zeroPosition(9.9252007,78.1197754);
	
				}
				if(mainPage.posForTiruchendurFLAG) {
					Log.i(TAG, " else if(mainPage.posForPosition==1): "+mainPage.posForPosition);		

					learn2crack.loadUrl("http://abodes.example/abodes/tiruchendur.html");
		            zeroPosition(8.4833,78.1167);
				}
				if(mainPage.posForPalaniFLAG)
				{	Log.i(TAG, " else if(mainPage.posForPosition==2): "+mainPage.posForPosition);
	
		    	    learn2crack.loadUrl("http://abodes.example/abodes/palani.html");
		    	        zeroPosition(10.4667,77.5333);
				}
				if(mainPage.posForSwamimalaiFLAG)
				{
					Log.i(TAG, " else if(mainPage.posForPosition==3): "+mainPage.posForPosition);
					learn2crack.loadUrl("http://abodes.example/abodes/swamimalai.html");
					zeroPosition(10.9500,79.3300);
				}
				if(mainPage.posForThiruthaniFLAG)
				{	Log.i(TAG, " else if(mainPage.posForPosition==4): "+mainPage.posForPosition);
	
					learn2crack.loadUrl("http://abodes.example/abodes/thiruthani.html");
		            zeroPosition(13.18,79.63);
				}
		        if(mainPage.posForPazhamudircholaiFLAG)
				{
					Log.i(TAG, " else if(mainPage.posForPosition==5): "+mainPage.posForPosition);
			    	learn2crack.loadUrl("http://abodes.example/abodes/pazhamudircholai.html");	
			    	zeroPosition(10.0941,78.2235);
				}

			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		initilizeMap();
	}

	/**
	 * function to load map If map is not created it will create it for you
	 * */
	private void initilizeMap() {
		// The null check makes repeated calls harmless; if getMap yields null, the field stays
		// null and the next call tries again.
		if (googleMap == null) {
			googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
					R.id.mapformap)).getMap();
		}
	}

	/**
	 * Returns a point near the one given as parameter.
	 * @param lat latitude of the given point.
	 * @param lng longitude of the given point.
	 * @return double[] {lat, lng, altitude}
	 */
	private double[] createRandLocation(double lat, double lng){ 

		// Each coordinate moves by (random - 0.5) / 500, which is under 0.001 degrees either way;
		// for example, random 0.75 gives 0.25 / 500 = 0.0005. The third value falls between 145
		// and 155.
		return new double[] { lat + (Math.random() - 0.5) / 500, 
				lng + (Math.random() - 0.5) / 500, 150 + (Math.random() - .5) * 10  };
	}

	/**
	 * This function will add the location to the map
	 * @param lat latitude of the location.
	 * @param longi longitude of the location.
	 */
	public void zeroPosition(double lat,double longi)
	{
		try{
			initilizeMap();
			// If the map is still null, this throws; the catch below prints it, and no marker or
			// camera move happens.
			googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			
			// The my-location layer needs a granted location permission; without one, the
			// exception is caught below and the marker and camera steps are skipped.
			googleMap.setMyLocationEnabled(true);
//This one for zooming and going to current location
			googleMap.getUiSettings().setZoomControlsEnabled(false);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setRotateGesturesEnabled(true);
			googleMap.getUiSettings().setZoomGesturesEnabled(true);
			latitude=lat;
			longitude=longi;

			double[] pos=createRandLocation(latitude, longitude);
			// The marker is placed at the shifted point rather than the exact one, so repeated
			// calls for one abode drop pins at slightly different spots.
			MarkerOptions marker = new MarkerOptions().position(
					new LatLng(pos[0], pos[1])).title("Hello Maps 0");
			// adding marker
					Log.e("Random","> "+ pos[0] + ", " + pos[1]);
				
					marker.icon(BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_RED));
					googleMap.addMarker(marker);

			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(new LatLng(pos[0], pos[1])).zoom(15).build();

			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));	}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	   /**
	    * Copies six stored flags into the mainPage fields. Each key's default is the field's
	    * current value, so a missing key leaves that field unchanged.
	    */
	   public void getSettings_google_maps_prac()
	    {
		   app_preferences=getSharedPreferences("com.oblarel.maps.practice.google_map_preferences", MODE_PRIVATE);

		   mainPage.posForThirupparamkunramFLAG=app_preferences.getBoolean("posForThirupparamkunramFLAG",mainPage.posForThirupparamkunramFLAG);
		   mainPage.posForTiruchendurFLAG=app_preferences.getBoolean("posForTiruchendurFLAG",mainPage.posForTiruchendurFLAG);
		   mainPage.posForPalaniFLAG=app_preferences.getBoolean("posForPalaniFLAG",mainPage.posForPalaniFLAG);
		   mainPage.posForSwamimalaiFLAG=app_preferences.getBoolean("posForSwamimalaiFLAG",mainPage.posForSwamimalaiFLAG);
		   mainPage.posForThiruthaniFLAG=app_preferences.getBoolean("posForThiruthaniFLAG",mainPage.posForThiruthaniFLAG);
		   mainPage.posForPazhamudircholaiFLAG=app_preferences.getBoolean("posForPazhamudircholaiFLAG",mainPage.posForPazhamudircholaiFLAG);
		   StringBuilder builder=new StringBuilder();
		   builder.append("\n flag:"+app_preferences.getBoolean("posForThirupparamkunramFLAG",mainPage.posForThirupparamkunramFLAG));
		   builder.append("\n flag:"+app_preferences.getBoolean("posForTiruchendurFLAG",mainPage.posForTiruchendurFLAG));
		   builder.append("\n flag:"+app_preferences.getBoolean("posForPalaniFLAG",mainPage.posForPalaniFLAG));
		   builder.append("\n flag:"+app_preferences.getBoolean("posForSwamimalaiFLAG",mainPage.posForSwamimalaiFLAG));
		   builder.append("\n flag:"+app_preferences.getBoolean("posForThiruthaniFLAG",mainPage.posForThiruthaniFLAG));
		   builder.append("\n flag:"+app_preferences.getBoolean("posForPazhamudircholaiFLAG",mainPage.posForPazhamudircholaiFLAG));
	    }

	/**
	 * Required by View.OnClickListener; any click routed here does nothing.
	 */
	@Override
	public void onClick(View v) {
	}

}
