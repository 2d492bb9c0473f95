package com.raltetia.roktux

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device and host app a batch of platform events comes from: the OS and its version, the
 * device model, and the app's package name, version and UI locale, the same values the SDK sends
 * as request headers.
 */
@Serializable
@SerialName("com.raltetia.roktux.event.Integration")
data class Integration(
    val platform: String,
    val osVersion: String,
    val deviceModel: String,
    val packageName: String,
    val packageVersion: String,
    val locale: String,
) {
    companion object {
        /**
         * Read at the time of the call, so each batch carries the current values.
         */
        fun from(context: Context): Integration {
            val packageVersion = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            return Integration(
                platform = "Android",
                osVersion = Build.VERSION.RELEASE.orEmpty(),
                deviceModel = Build.MODEL.orEmpty(),
                packageName = context.packageName,
                packageVersion = packageVersion,
                locale = context.resources.configuration.locales[0].toString(),
            )
        }
    }
}
