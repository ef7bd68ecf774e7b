// Stand-in for Google Maps' BitmapDescriptorFactory: only the default marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
	public static final float HUE_RED = 0.0f;

	/**
	 * The hue is ignored here.
	 */
	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor();
	}
}
