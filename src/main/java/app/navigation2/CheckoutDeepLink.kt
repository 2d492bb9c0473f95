/*
 * Deep-link step that sends the link to CheckoutActivity and ends the chain. It adds a navigation
 * descriptor extra, retargets the incoming intent, keeps the link URI as its data and starts it
 * single-top.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.evtetra.v2.checkout.activity.CheckoutActivity
import deeplink.execution.DeepLinkAction

class CheckoutDeepLink(
    private val activity: Activity,
    private val intent: Intent,
    private val uri: Uri,
) : DeepLinkAction {
    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {
        val extras = bundleOf(
            "NAVIGATION_DESCRIPTOR_KEY" to 4
        )
        intent.putExtras(extras)
        intent.setClass(activity, CheckoutActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.data = uri
        // Started before finishing, unlike the home-page steps that finish first.
        activity.startActivity(intent)
        activity.finish()
        return DeepLinkAction.END
    }
}
