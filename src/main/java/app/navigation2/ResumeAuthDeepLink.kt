/*
 * Deep-link step that resumes authentication inside CheckoutActivity and ends the chain. The
 * incoming extras, a target descriptor and the resume-auth object are merged and set both on the
 * intent and in URLNativeHandlerActivity.sharedBundle. The intent is redirected to checkout in a
 * new task without its link data, and the current activity finishes before it starts.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import auth.ciam.CiamResumeAuthDeepLinkBO as CiamResumeAuthDeepLinkBo
import com.evtetra.v2.checkout.activity.CheckoutActivity
import com.evtetra.web.URLNativeHandlerActivity
import deeplink.execution.DeepLinkAction

class ResumeAuthDeepLink(
    private val activity: Activity,
    private val intent: Intent,
    private val ciamResumeAuthDeepLinkBO: CiamResumeAuthDeepLinkBo
) : DeepLinkAction {
    override fun priority() = DeepLinkAction.ActionPriority.MAIN

    override fun next(): DeepLinkAction {
        val extras = Bundle()
        extras.putAll(intent.extras)
        extras.putInt(
            "TARGET_DESCRIPTOR",
            39
        )
        extras.putParcelable("CIAM_JOURNEY_RESUME_AUTH_DEEPLINK_BO", ciamResumeAuthDeepLinkBO)
        intent.putExtras(extras)
        URLNativeHandlerActivity.sharedBundle = extras
        intent.setClass(activity, CheckoutActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Cleared so checkout receives only the extras, not the link URI.
        intent.data = null
        activity.finish()
        activity.startActivity(intent)
        return DeepLinkAction.END
    }

}
