/*
 * Asks PackageManager once, at construction, whether the device declares the telephony feature,
 * and keeps the answer.
 */
package com.evtetra.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.evtetra.common.di.ApplicationContext;

/**
 * Reports whether the device has the telephony feature.
 */
public class TelephonyFeatureDetector {

    private final boolean hasTelephonyFeature;

    public TelephonyFeatureDetector(@ApplicationContext Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Fixed for the lifetime of this object. A later change to the device is not seen.
        hasTelephonyFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public boolean hasTelephonyFeature() {
        return hasTelephonyFeature;
    }
}
