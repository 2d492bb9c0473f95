/*
 * Handles a deep link by reopening HomePageActivity with the shop-by-category fragment
 * preselected. next() builds a bundle holding that preselection plus the incoming extras and hands
 * it over through the static URLNativeHandlerActivity.sharedBundle. It then retargets the incoming
 * intent at HomePageActivity in a new task, finishes the current activity, starts the new one and
 * ends the chain.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.nav.FragmentNavigator
import com.evtetra.Home.HomePageActivity
import com.evtetra.web.URLNativeHandlerActivity
import deeplink.execution.DeepLinkAction

class ShopByCategoryRedirect(private val activity: Activity, private val intent: Intent): DeepLinkAction {

    override fun next(): DeepLinkAction {
        val sharedArgs = bundleOf()
        sharedArgs.putSerializable("ARG_PRESELECTED_FRAGMENT", FragmentNavigator.FragmentDestination.SHOP_BY_CATEGORY_FRAGMENT)
        // Extras are copied after the preselection, so an incoming extra with the key
        // ARG_PRESELECTED_FRAGMENT replaces it.
        sharedArgs.putAll(intent.extras)

        URLNativeHandlerActivity.sharedBundle = sharedArgs

        intent.setClass(activity, HomePageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        activity.finish()
        activity.startActivity(intent)


        return DeepLinkAction.END
    }

    override fun priority(): DeepLinkAction.ActionPriority {
        return DeepLinkAction.ActionPriority.MAIN
    }
}
