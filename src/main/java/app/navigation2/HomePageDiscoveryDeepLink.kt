/*
 * Deep-link step that opens the discovery feed on the home page for an optional post or
 * livestream, then ends the chain. The feed's generated arguments and the preselected destination
 * go straight into the intent's extras. The intent is retargeted to HomePageActivity and started
 * before the current activity finishes.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.nav.FragmentNavigator.FragmentDestination
import com.evtetra.Home.HomePageActivity
import com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentArgs
import deeplink.execution.DeepLinkAction

class HomePageDiscoveryDeepLink(
    private val activity: Activity,
    private val intent: Intent,
    private val postId: String?,
    private val livestreamId: String?
) : DeepLinkAction {

    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {
        val extras = Bundle()
        extras.putAll(DiscoveryFeedFragmentArgs.Builder().apply {
            this.setLivestreamId(livestreamId)
            this.setPostId(postId)
        }.build().toBundle())
        // Set after the feed arguments, so this value wins if both use the same key.
        extras.putSerializable(
            "ARG_PRESELECTED_FRAGMENT",
            FragmentDestination.DISCOVERY_FRAGMENT
        )
        intent.putExtras(extras)
        intent.setClass(activity, HomePageActivity::class.java)
        // Together with the clear-top flag, an existing HomePageActivity in the task is reused and
        // receives the intent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.finish()
        return DeepLinkAction.END
    }
}
