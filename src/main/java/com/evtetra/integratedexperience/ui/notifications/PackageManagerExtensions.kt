package com.evtetra.integratedexperience.ui.notifications

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.evtetra.integratedexperience.core.utils.isAtLeastTiramisu

/**
 * getPackageInfo with int flags is deprecated from API 33, which takes PackageInfoFlags instead.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
    if (isAtLeastTiramisu()) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
