package com.raltetia.roktsdk

import android.os.Build
import app.ui.getDeviceName as deviceName

/** The device facts the SDK sends with its app config: the OS release and the device name. */
internal object RoktBuildConfig {
    fun getVersionRelease(): String = Build.VERSION.RELEASE

    fun getDeviceName(): String = deviceName()
}
