/*
 * Drives the app headless as a JUnit test and prints what each screen holds. It builds
 * MainActivity, lists its rows and taps the row named by the tap system property. It then builds
 * GoogleMapActivity from the Intent that the tap started, since Robolectric only records it, and
 * prints the page URL, the markers, the camera and whether forAdMob holds an AdView.
 */
package com.oblarel.sixabodesofmurugan;

import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oblarel.abodesofmurugan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start under Robolectric (see README): taps row -Dtap and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.getListView();
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(i + " " + list.getItemAtPosition(i));
		}
		// The default is row 0. A non-numeric value throws NumberFormatException. A row past 5,
		// such as 7, leaves every flag false.
		int tap = Integer.parseInt(System.getProperty("tap", "0"));
		list.performItemClick(null, tap, tap);

		// This Intent is null if the tap started nothing.
		GoogleMapActivity screen = Robolectric.buildActivity(GoogleMapActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		GoogleMap map = GoogleMapActivityTest.map(screen);
		System.out.println("page: " + GoogleMapActivityTest.url(screen));
		for (MarkerOptions marker : map.getMarkers()) {
			System.out.println("marker: " + marker.getPosition() + " " + marker.getTitle());
		}
		// The stub camera stays null until animateCamera runs, as it does when no flag is set.
		if (map.getCameraPosition() != null) {
			System.out.println("camera: " + map.getCameraPosition().target + " zoom " + map.getCameraPosition().zoom);
		}
		LinearLayout forAdMob = (LinearLayout) screen.findViewById(R.id.forAdMob);
		System.out.println("ad view in forAdMob: " + (forAdMob.getChildAt(0) instanceof AdView));
	}
}
