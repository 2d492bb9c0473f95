/*
 * Deep-link step that ends the chain by opening the home page on the category list. The
 * preselected destination and the incoming extras are merged into one bundle that is handed over
 * through URLNativeHandlerActivity.sharedBundle, not the intent. The incoming intent is then
 * pointed at HomePageActivity, flagged for a new task and started after the current activity
 * finishes.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.nav.FragmentNavigator.FragmentDestination
import com.evtetra.Home.HomePageActivity
import com.evtetra.web.URLNativeHandlerActivity
import deeplink.execution.DeepLinkAction

class CategoryListDeepLink(
    private val activity: Activity,
    private val intent: Intent
) : DeepLinkAction {

    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {

        val extras: Bundle = Bundle().apply {
            putSerializable(
                "ARG_PRESELECTED_FRAGMENT",
                FragmentDestination.CATEGORY_LIST
            )
            // Added last, so an incoming extra under the same key wins over the category-list
            // destination.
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
            startActivity(this@CategoryListDeepLink.intent)
        }

        return DeepLinkAction.END
    }
}
