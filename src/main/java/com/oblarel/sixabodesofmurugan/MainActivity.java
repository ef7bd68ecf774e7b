/*
 * Shows the string array abodes as a one-line-per-row list and turns a tap into state for
 * GoogleMapActivity. The tap writes six boolean flags to a shared preferences file, with row 0 to
 * 5 mapping in order to Thirupparamkunram through Pazhamudircholai, then starts the map screen,
 * which reads that file.
 */
package com.oblarel.sixabodesofmurugan;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oblarel.abodesofmurugan.R;

/**
 * Lists the six abodes. A tap sets that abode's flag alone and opens GoogleMapActivity.
 */
public class MainActivity extends ListActivity {

	int posForPosition;
	boolean posForThirupparamkunramFLAG,posForTiruchendurFLAG,posForPalaniFLAG,posForSwamimalaiFLAG,posForThiruthaniFLAG,posForPazhamudircholaiFLAG;

	/**
	 * The rows come from R.array.abodes in order, and the row index alone picks the flag, so the
	 * array order must match the flag order used below.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.abodes)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// All six flags are rewritten, the false ones too, so a flag left from an earlier tap is
		// cleared: tapping row 0 and then row 3 leaves only posForSwamimalaiFLAG true. A position
		// past 5 leaves every flag false.
		posForPosition=position;
		// Opened as GoogleMapActivity opens it
		getSharedPreferences("com.oblarel.maps.practice.google_map_preferences", MODE_PRIVATE).edit()
				.putBoolean("posForThirupparamkunramFLAG", position==0)
				.putBoolean("posForTiruchendurFLAG", position==1)
				.putBoolean("posForPalaniFLAG", position==2)
				.putBoolean("posForSwamimalaiFLAG", position==3)
				.putBoolean("posForThiruthaniFLAG", position==4)
				.putBoolean("posForPazhamudircholaiFLAG", position==5)
				.commit();
		// commit returns only after the write, so the flags are stored before the map screen
		// starts and reads them.
		startActivity(new Intent(this, GoogleMapActivity.class));
	}
}
