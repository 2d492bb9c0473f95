/*
 * Opens a URL by starting URLNativeHandlerActivity with a VIEW intent that carries the parsed URI.
 */
package app.livestreams.injection

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat.startActivity
import com.evtetra.common.di.ApplicationContext
import com.evtetra.web.URLNativeHandlerActivity

/**
 * Opens PDP URLs in [URLNativeHandlerActivity].
 */
class ActivityPdpNavigator(@ApplicationContext private val context: Context) : PdpNavigator2 {
    override fun navigateTo(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), context, URLNativeHandlerActivity::class.java)
        // An application context has no activity task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. This assignment replaces any flags set before.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(context, intent, null)
    }
}
