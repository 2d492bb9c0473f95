/*
 * Stand-in for Google Maps (play-services-maps is not served here; a map renderer is not rebuilt):
 * the map keeps its markers and settings but draws no tiles. README names it.
 */
package com.google.android.gms.maps;

import android.app.Fragment;

/** A map screen part; the map is handed to the callback at once, as no tiles have to load. */
public class MapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
