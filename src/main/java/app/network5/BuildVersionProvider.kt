package app.network5

import android.os.Build

object BuildVersionProvider {
    /** Returns the current API level. */
    fun sdkVersion(): Int = Build.VERSION.SDK_INT
}
