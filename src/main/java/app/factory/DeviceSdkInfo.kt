/*
 * Exposes the device's Android API level, read once when the application-scoped instance is
 * constructed.
 */
package app.factory

import android.os.Build

import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class DeviceSdkInfo {
    val sdkInt: Int = Build.VERSION.SDK_INT
}
