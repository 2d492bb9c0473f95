/*
 * Resolves file names inside a "rokt_widget" folder under the app's private files directory and
 * creates the folder on demand.
 */
package app.raltetia.support

import android.content.Context
import java.io.File

internal fun Context.fileIn(name: String): File {
    return File(widgetDirectory(), name)
}

private fun Context.widgetDirectory(): File {
    val widgetStore = File(filesDir, "rokt_widget")
    // mkdir returns false when the folder already exists, and the result is ignored, so repeated
    // calls are harmless.
    widgetStore.mkdir()
    return widgetStore
}
