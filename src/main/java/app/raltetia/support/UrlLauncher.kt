/*
 * Helpers that make a name unique by appending the nanosecond clock, and that open a URL in an
 * external viewer and report the outcome through callbacks.
 */
package app.raltetia.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

internal fun String.uniqueName(): String {
    // For example, "font" becomes "font_" followed by the current System.nanoTime value.
    return "${this}_${System.nanoTime()}"
}

@SuppressLint("QueryPermissionsNeeded")
internal fun Context.launchUrl(
    url: String,
    successCallback: (() -> Unit)?,
    errorCallback: (Throwable) -> Unit
) {
    // If no activity can handle the URL, startActivity throws, so errorCallback runs and
    // successCallback does not.
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        ContextCompat.startActivity(this, intent, null)
        successCallback?.invoke()
    } catch (e: Exception) {
        errorCallback(e)
    }
}
