@file:JvmName("CustomTabLauncher")

package ui

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens [url] in a custom tab. A failure to open it goes to [onError]. The tab's closing isn't
 * seen here: the caller keeps the action pending and calls [onClose] with [id] when its screen
 * resumes.
 */
fun launchCustomTab(
    context: Context,
    url: String,
    id: String,
    onClose: (String) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
    } catch (e: Exception) {
        onError(e)
    }
}
