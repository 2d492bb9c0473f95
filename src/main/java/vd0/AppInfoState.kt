package vd0

import app.logs.SaveResult

/**
 * What the app info screen shows: the app version and device text, whether the two permission
 * buttons are offered, and the result of the last log save (null before any save).
 */
data class AppInfoState(
    val appVersion: String,
    val deviceInfo: String,
    val showPermissionButtons: Boolean,
    val saveResult: SaveResult?
)
