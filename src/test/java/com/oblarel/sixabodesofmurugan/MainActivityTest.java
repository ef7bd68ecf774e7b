/*
 * Checks the effect of a tap on MainActivity: the stored flags and the activity it starts. A first
 * tap on row 0 makes Thirupparamkunram true. The second tap, on row 3, must then clear it and
 * leave Swamimalai as the only true flag.
 */
package com.oblarel.sixabodesofmurugan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tapSetsThatFlagAloneAndOpensTheAbode() {
		// This is set before the build so the preferences file is opened under the Android 7
		// rules.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.getListView().performItemClick(null, 0, 0);
		SharedPreferences store = activity.getSharedPreferences("com.oblarel.maps.practice.google_map_preferences", 0);

		activity.getListView().performItemClick(null, 3, 3);

		String[] flags = { "posForThirupparamkunramFLAG", "posForTiruchendurFLAG", "posForPalaniFLAG",
				"posForSwamimalaiFLAG", "posForThiruthaniFLAG", "posForPazhamudircholaiFLAG" };
		for (int i = 0; i < flags.length; i++) {
			// The default is the opposite of the expected value, so a missing key fails the assert
			// rather than passing by default.
			assertEquals(flags[i], i == 3, store.getBoolean(flags[i], i != 3));
		}
		// getNextStartedActivity returns the most recent Intent that startActivity recorded.
		assertEquals(GoogleMapActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
