/*
 * Deep-link step that opens a web view fragment on the home page for the given URL, then ends the
 * chain. The URL, an optional title and the preselected destination go into the intent's extras,
 * and HomePageActivity is started, reusing an existing instance.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.nav.FragmentNavigator.FragmentDestination
import com.evtetra.Home.HomePageActivity
import deeplink.execution.DeepLinkAction

class WebViewDeepLink(
    private val activity: Activity,
    private val intent: Intent,
    private val displayText: String,
    private val url: String,
) : DeepLinkAction {

    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {
        val extras = Bundle()

        // With empty display text the title key is left out of the bundle altogether.
        if (displayText.isNotEmpty()) {
            extras.putString("title_arg_name", displayText)
        }
        extras.putString("url_arg_name", url)
        extras.putSerializable(
            "ARG_PRESELECTED_FRAGMENT",
            FragmentDestination.BAMBUSER_WEB_VIEW_FRAGMENT
        )
        intent.putExtras(extras)
        intent.setClass(activity, HomePageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.finish()
        return DeepLinkAction.END
    }
}
