// Stand-in for Google Maps' UiSettings: no controls are drawn.
package com.google.android.gms.maps;

/**
 * Every setter here is ignored, unlike the library's.
 */
public final class UiSettings {
	public void setZoomControlsEnabled(boolean enabled) {
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setCompassEnabled(boolean enabled) {
	}

	public void setRotateGesturesEnabled(boolean enabled) {
	}

	public void setZoomGesturesEnabled(boolean enabled) {
	}
}
