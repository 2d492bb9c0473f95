/*
 * Deep-link step that opens the home page with the account fragment preselected, then ends the
 * chain. It builds a bundle of the preselected destination plus the incoming intent's extras and
 * publishes it through URLNativeHandlerActivity.sharedBundle. It then retargets the same intent to
 * HomePageActivity in a new task, finishes the current activity and starts that intent.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.nav.FragmentNavigator.FragmentDestination
import com.evtetra.Home.HomePageActivity
import com.evtetra.web.URLNativeHandlerActivity
import deeplink.execution.DeepLinkAction

class AccountDeepLink(
    private val activity: Activity,
    private val intent: Intent
) : DeepLinkAction {

    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {

        val extras: Bundle = Bundle().apply {
            putSerializable(
                "ARG_PRESELECTED_FRAGMENT",
                FragmentDestination.ACCOUNT_FRAGMENT
            )
            // Copied after the destination key, so an incoming extra with the same key overrides
            // the preselected fragment.
            putAll(intent.extras)
        }

        // The merged bundle goes only to the shared field; the intent keeps its own extras.
        URLNativeHandlerActivity.sharedBundle = extras

        intent.apply {
            setClass(activity, HomePageActivity::class.java)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        activity.apply {
            finish()
            // this step's intent (the home page's), not the activity's own (the link, which would
            // start this entry again)
            startActivity(this@AccountDeepLink.intent)
        }

        return DeepLinkAction.END
    }
}
