/*
 * Locks the screen to portrait when the receiver is an Activity; for any other Context the as?
 * cast yields null and nothing happens.
 */
package com.evtetra.integratedexperience.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo

@SuppressLint("SourceLockedOrientationActivity")
fun Context.lockOrientationToPortrait() {
    (this as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
