/*
 * Gives presentables platform access: URI checks, named cache streams that may be null, the
 * current activity if any, and the application.
 */
package presentable

import android.app.Activity
import android.app.Application
import java.io.InputStream

interface PresentationUtilityProvider {
    fun canOpenUri(uri: String): Boolean
    fun getCacheStream(cacheName: String, key: String): InputStream?
    fun getActivity(): Activity?
    fun getApplication(): Application
}
