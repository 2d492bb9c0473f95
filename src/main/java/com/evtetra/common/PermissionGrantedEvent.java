package com.evtetra.common;

/**
 * Event posted when permissions are granted.
 */
public class PermissionGrantedEvent {
    /**
     * Request code of the permission request this grant answers; it is set once, at construction.
     */
    private final int requestCode;

    public PermissionGrantedEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
