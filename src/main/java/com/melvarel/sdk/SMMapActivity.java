/*
 * Shows an in-app message's map markers on a Google map. onCreate picks a layout by SDK level and
 * requests the map asynchronously. onMapReady stores the map, asks for location permission, adds
 * one marker per entry of the inherited inAppMessage and, once the map has loaded, fits the camera
 * to their bounds. onRequestPermissionsResult then turns the my-location layer on or off for the
 * stored map, so it relies on onMapReady having stored it first.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class SMMapActivity extends MainActivity implements OnMapReadyCallback {

    /**
     * Set in onMapReady and null until then, which is why onRequestPermissionsResult checks it
     * before use.
     */
    GoogleMap map;

    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    /**
     * Finds the map fragment in the layout set by createWithLayout, so it works only after that
     * call.
     */
    MapFragment getMapFragment() {
        return (MapFragment)getFragmentManager().findFragmentById(R.id.map);
    }

    PermissionManager getPermissionManager() {
        return new PermissionManager();
    }

    void createWithLayout(Bundle savedInstanceState, int layout) {
        super.initializeActivity(savedInstanceState, layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DeviceManager deviceManager = getDeviceManager();
        // API 23 and above load activity_map and older levels load activity_map_old; for example,
        // SDK 22 gets activity_map_old.
        createWithLayout(savedInstanceState, ((deviceManager.getSdkVersion() >= 23) ? R.layout.activity_map : R.layout.activity_map_old));

        // The map arrives later in onMapReady on this activity.
        getMapFragment().getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        PermissionManager permissionManager = getPermissionManager();
        String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        };
        map = googleMap;

        // My-location is enabled here only when checkAndRequestPermissions returns true; otherwise
        // onRequestPermissionsResult, matched on the same request code, decides it.
        if (permissionManager.checkAndRequestPermissions(this,
                findViewById(R.id.map),
                R.string.sm_permission_explanation_location,
                permissions,
                getResources().getInteger(R.integer.sm_permission_request_location))) {
            map.setMyLocationEnabled(true);
        }

        // Enable the zoom controls for the map
        map.getUiSettings().setZoomControlsEnabled(true);

        if (inAppMessage != null && inAppMessage.markers != null) {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Records whether any point was included, since building LatLngBounds from an empty
            // builder throws.
            boolean hasMarkers = false;

            // Draw the markers from the message in the map
            for (SMMapMarker marker : inAppMessage.markers) {
                LatLng latLng = new LatLng(marker.getLatitude(), marker.getLongitude());
                builder.include(latLng);
                hasMarkers = true;

                map.addMarker(new MarkerOptions()
                        .title(marker.getTitle())
                        .snippet(marker.getDescription())
                        .position(latLng));
            }

            if (hasMarkers) {
                final LatLngBounds bounds = builder.build();
                // The camera move waits for the map to load because newLatLngBounds with zero
                // padding needs the map's size to be known.
                map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                });
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button closes the activity; any other item goes to handleMenuAction, and the
        // result of handleOptionsItemSelected is returned.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        handleMenuAction(id);
        return handleOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Location is allowed when the request code matches and either the coarse or the fine
        // entry was granted; grantResults[1] is read only when the first entry was denied.
        boolean allowLocation = (requestCode == getResources().getInteger(R.integer.sm_permission_request_location)) && (grantResults.length > 0) && ((grantResults[0] == PackageManager.PERMISSION_GRANTED) || (grantResults[1] == PackageManager.PERMISSION_GRANTED));
        if (map != null) {
            map.setMyLocationEnabled(allowLocation);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu, R.menu.menu_map);
    }
}
