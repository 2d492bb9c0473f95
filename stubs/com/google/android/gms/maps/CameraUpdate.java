/*
 * Stand-in for Google Maps (play-services-maps is not served here; a map renderer is not rebuilt):
 * the map keeps its markers and settings but draws no tiles. README names it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
