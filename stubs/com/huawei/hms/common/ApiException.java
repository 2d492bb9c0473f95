/*
 * Stand-in for Huawei Mobile Services (not served here; a device service that is not rebuilt): HMS
 * is reported missing on this device, and a push token can't be had. README names it.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
