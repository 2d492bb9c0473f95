/*
 * Deep-link step that opens the home page on the clear-web-view-cache destination and ends the
 * chain. A bundle with that destination and the incoming extras is placed in
 * URLNativeHandlerActivity.sharedBundle for the receiving screen. The same intent is then
 * redirected to HomePageActivity in a new task, and the current activity finishes before it is
 * started.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.nav.FragmentNavigator.FragmentDestination
import com.evtetra.Home.HomePageActivity
import com.evtetra.web.URLNativeHandlerActivity
import deeplink.execution.DeepLinkAction

class ClearWebViewCacheDeepLink(
    private val activity: Activity,
    private val intent: Intent
) : DeepLinkAction {

    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {

        val extras: Bundle = Bundle().apply {
            putSerializable(
                "ARG_PRESELECTED_FRAGMENT",
                FragmentDestination.CLEAR_WEBVIEW_CACHE
            )
            // Incoming extras are merged after the destination, so a matching key in them replaces
            // it.
            putAll(intent.extras)
        }

        URLNativeHandlerActivity.sharedBundle = extras

        intent.apply {
            setClass(activity, HomePageActivity::class.java)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        activity.apply {
            finish()
            // this step's intent (the home page's), not the activity's own (the link, which would
            // start this entry again)
            startActivity(this@ClearWebViewCacheDeepLink.intent)
        }

        return DeepLinkAction.END
    }
}
