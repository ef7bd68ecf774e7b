package com.oblarel.sixabodesofmurugan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tapSetsThatFlagAloneAndOpensTheAbode() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SharedPreferences store = activity.getSharedPreferences("com.oblarel.maps.practice.google_map_preferences", 0);
		store.edit().putBoolean("posForThirupparamkunramFLAG", true).commit();

		activity.getListView().performItemClick(null, 3, 3);

		String[] flags = { "posForThirupparamkunramFLAG", "posForTiruchendurFLAG", "posForPalaniFLAG",
				"posForSwamimalaiFLAG", "posForThiruthaniFLAG", "posForPazhamudircholaiFLAG" };
		for (int i = 0; i < flags.length; i++) {
			assertEquals(flags[i], i == 3, store.getBoolean(flags[i], i != 3));
		}
		assertEquals(GoogleMapActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
