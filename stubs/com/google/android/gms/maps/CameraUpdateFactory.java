/*
 * Stand-in for Google Maps (play-services-maps is not served here; a map renderer is not rebuilt):
 * the map keeps its markers and settings but draws no tiles. README names it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** A camera that shows the bounds, with padding pixels to the map's edges. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
