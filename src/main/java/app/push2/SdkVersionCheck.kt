/*
 * True only when the device runs API level S or later and the app's targetSdkVersion is also at
 * least S.
 */
package app.push2

import android.content.Context
import android.os.Build

fun targetsAndroid12(context: Context): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S
}
