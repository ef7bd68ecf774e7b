// Stand-in for Google Mobile Ads' AdView (the ad service can't be had here): a plain view that
// checks its settings on loadAd and fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * This stub only checks the settings and never fetches or shows an ad, unlike the library.
	 */
	public void loadAd(AdRequest adRequest) {
		if (adSize == null || adUnitId == null) {
			throw new IllegalStateException("ad size and ad unit id must be set");
		}
	}
}
