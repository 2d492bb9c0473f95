/*
 * Holds the app UUID string; a blank quid is treated as not yet saved.
 */
package app.storage.factory

data class QvcAndroidAppUUIDData(
    val quid: String = ""
)
