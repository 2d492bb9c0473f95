/*
 * Supplies the device's SDK level and model name behind an interface.
 */
package com.evtetra.common.support.firebase;

public interface DeviceDataProvider {
    int getSdkVersion();
    String getModel();
}
