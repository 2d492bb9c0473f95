/*
 * Sends the current activity's intent on to HomePageActivity, either carrying the uri or, without
 * one, preselecting the shopping cart. The shared bundle travels through the static
 * URLNativeHandlerActivity.sharedBundle, and the intent is rewritten in place before the current
 * activity finishes and the new one starts.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.nav.FragmentNavigator
import app.resources9.ResourceIdsPrimary
import com.evtetra.Home.HomePageActivity
import com.evtetra.web.URLNativeHandlerActivity
import deeplink.execution.DeepLinkAction

/**
 * Redirects the process to [HomePageActivity] with the given [uri] as intent data.
 *  Without a [uri] the shopping cart is preselected.
 */
class UriHomeRedirect(private val activity: Activity, private val intent: Intent, private val uri: Uri?): DeepLinkAction {
    override fun next(): DeepLinkAction {
        val sharedArgs = bundleOf()

        if (uri == null) {
            // The title and preselection are written before the incoming extras, so incoming
            // extras with the same keys replace them.
            sharedArgs.putString("title_arg_name", activity.getString(ResourceIdsPrimary.shoppingCartTitle))
            sharedArgs.putSerializable("ARG_PRESELECTED_FRAGMENT", FragmentNavigator.FragmentDestination.SHOPPING_CART_FRAGMENT)
        }
        sharedArgs.putAll(intent.extras)
        // This is written after the extras, so it always replaces any incoming value under the
        // same key.
        sharedArgs.putInt("NAVIGATION_DESCRIPTOR_KEY", 8)

        URLNativeHandlerActivity.sharedBundle = sharedArgs

        intent.setClass(activity, HomePageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Replaces whatever data the incoming intent carried; when uri is null the data is
        // cleared.
        intent.data = uri

        activity.finish()
        activity.startActivity(intent)

        return DeepLinkAction.END
    }

    override fun priority(): DeepLinkAction.ActionPriority {
        return DeepLinkAction.ActionPriority.MAIN
    }
}
