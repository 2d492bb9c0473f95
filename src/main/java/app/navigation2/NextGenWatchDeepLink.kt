/*
 * Deep-link step that opens the next-gen watch screen on the home page for an optional post or
 * livestream, then ends the chain. Its generated arguments, marked as coming from a deep link, and
 * the preselected destination are added to the intent. The intent is sent to HomePageActivity,
 * reusing an existing instance, before the current activity finishes.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.nav.FragmentNavigator.FragmentDestination
import com.evtetra.Home.HomePageActivity
import com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentArgs
import deeplink.execution.DeepLinkAction

class NextGenWatchDeepLink(
    private val activity: Activity,
    private val intent: Intent,
    private val postId: String?,
    private val livestreamId: String?
) : DeepLinkAction {

    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {
        val extras = Bundle()
        extras.putAll(NextGenWatchFragmentArgs.Builder().apply {
            this.setIsDeeplink(true)
            this.setLivestreamId(livestreamId)
            this.setPostId(postId)
        }.build().toBundle())
        // Put after the argument bundle, so it overrides any same-named key from it.
        extras.putSerializable(
            "ARG_PRESELECTED_FRAGMENT",
            FragmentDestination.NEXT_GEN_WATCH_FRAGMENT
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
