/*
 * Reads the running device's SDK level and model from android.os.Build, which stay the same for
 * the whole process.
 */
package com.evtetra.common.support.firebase.impl;

import android.os.Build;

import com.evtetra.common.support.firebase.DeviceDataProvider;

public class DeviceDataProviderImpl implements DeviceDataProvider {

    public DeviceDataProviderImpl() {
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }
}
