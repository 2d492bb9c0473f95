/*
 * Tells whether notifications are enabled on the device, and asks an activity for a runtime
 * permission only when that permission is not yet granted.
 */
package com.evtetra.push

import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.factory.DeviceSdkInfo

class NotificationPermissionChecker(
    private val notificationManager: NotificationManager,
    private val deviceBuildVersionProvider: DeviceSdkInfo
) {
    // Notifications only count as enabled from API 33 on.
    fun areNotificationsEnabled(): Boolean =
        deviceBuildVersionProvider.sdkInt >= Build.VERSION_CODES.N &&
        when {
            // Any level below 33 falls to false whatever the manager reports; for example, 31
            // passes the N check but still gives false.
            deviceBuildVersionProvider.sdkInt >= Build.VERSION_CODES.TIRAMISU ->
                notificationManager.areNotificationsEnabled()
            else ->
                false
        }

    fun requestPermission(activity: Activity, permission: String) {
        if (ContextCompat.checkSelfPermission(activity.baseContext, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
        }
    }

    companion object {
        /**
         * Request code the activity gets back in its permission result callback.
         */
        private const val REQUEST_CODE = 980
    }
}
