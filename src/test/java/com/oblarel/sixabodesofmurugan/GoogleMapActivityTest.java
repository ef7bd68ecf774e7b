/*
 * Robolectric tests of GoogleMapActivity. Each test seeds the shared preferences file that
 * MainActivity writes, builds the activity, then inspects the stub map's markers and camera, the
 * last URL the WebView loaded and the ad container. Taken together, the tests expect one marker
 * per true flag, with the last marker deciding the page and camera. They also expect no flag to
 * leave everything empty until zeroPosition runs. The map and url helpers are package-level so
 * that Start can reuse them.
 */
package com.oblarel.sixabodesofmurugan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.oblarel.abodesofmurugan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapActivityTest {

	// As on Android 7+, where a world-readable store throws
	private static GoogleMapActivity open(String... flags) {
		// This must be set before buildActivity so that the activity is created under that target.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;
		for (String flag : flags) {
			// Mode 0 is MODE_PRIVATE. Only the named flags are written as true, and every other
			// key stays absent, so its value comes from whatever default the activity reads with.
			RuntimeEnvironment.getApplication().getSharedPreferences("com.oblarel.maps.practice.google_map_preferences", 0)
					.edit().putBoolean(flag, true).commit();
		}
		// setup runs create, start and resume, so the page, markers and ad already exist when the
		// asserts run.
		return Robolectric.buildActivity(GoogleMapActivity.class).setup().get();
	}

	static GoogleMap map(GoogleMapActivity activity) {
		// The cast holds because the mapformap fragment is the stub SupportMapFragment. getMap
		// returns its single GoogleMap, which records markers.
		return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapformap)).getMap();
	}

	static String url(GoogleMapActivity activity) {
		// This is null when nothing was loaded, as in the test with no flag.
		return shadowOf((WebView) activity.findViewById(R.id.webviewnew)).getLastLoadedUrl();
	}

	// Marker i near (lat, lng); the camera on the last marker at zoom 15.
	private static void assertMarker(GoogleMap map, int i, double lat, double lng) {
		// The tolerance is 0.001 degrees, so 10.4667 passes for anything from 10.4657 to 10.4677.
		LatLng marker = map.getMarkers().get(i).getPosition();
		assertEquals(lat, marker.latitude, 0.001);
		assertEquals(lng, marker.longitude, 0.001);
		LatLng last = map.getMarkers().get(map.getMarkers().size() - 1).getPosition();
		// The positions are compared as strings because the stub LatLng does not override equals,
		// so two equal positions would differ as objects.
		assertEquals(last.toString(), map.getCameraPosition().target.toString());
		// A delta of 0 requires exactly 15.
		assertEquals(15, map.getCameraPosition().zoom, 0);
	}

	@Test
	public void oneFlagShowsThatAbodeWithAnAd() {
		GoogleMapActivity activity = open("posForPalaniFLAG");
		assertEquals("http://abodes.example/abodes/palani.html", url(activity));
		assertEquals(1, map(activity).getMarkers().size());
		assertMarker(map(activity), 0, 10.4667, 77.5333);
		// The AdView is expected as the first child of forAdMob.
		assertTrue(((LinearLayout) activity.findViewById(R.id.forAdMob)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void twoFlagsAddTwoMarkersAndTheLaterDecides() {
		// Both flags are true. The expected marker order, Tiruchendur first, comes from the
		// activity, not from the order of these arguments.
		GoogleMapActivity activity = open("posForTiruchendurFLAG", "posForPazhamudircholaiFLAG");
		assertEquals("http://abodes.example/abodes/pazhamudircholai.html", url(activity));
		assertEquals(2, map(activity).getMarkers().size());
		assertMarker(map(activity), 0, 8.4833, 78.1167);
		// Both calls check that the camera sits on marker 1, Pazhamudircholai, the same marker
		// whose page is expected above.
		assertMarker(map(activity), 1, 10.0941, 78.2235);
	}

	@Test
	public void noFlagShowsNothingUntilZeroPosition() {
		GoogleMapActivity activity = open();
		assertNull(url(activity));
		assertTrue(map(activity).getMarkers().isEmpty());

		// zeroPosition is expected to store the coordinates in the activity's fields, add a marker
		// there and move the camera to it at zoom 15.
		activity.zeroPosition(13.18, 79.63);
		assertEquals(13.18, activity.latitude, 0);
		assertEquals(79.63, activity.longitude, 0);
		assertMarker(map(activity), 0, 13.18, 79.63);
	}

	@Test
	public void settingsKeepMainPageForMissingKeys() {
		GoogleMapActivity activity = open("posForSwamimalaiFLAG");
		// The store has no Thiruthani key, so re-reading must keep this in-memory true. Swamimalai
		// is expected to come true from the store.
		activity.mainPage.posForThiruthaniFLAG = true;
		activity.getSettings_google_maps_prac();
		assertTrue(activity.mainPage.posForSwamimalaiFLAG);
		assertTrue(activity.mainPage.posForThiruthaniFLAG);
	}
}
