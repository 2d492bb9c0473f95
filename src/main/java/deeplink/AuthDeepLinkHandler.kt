/*
 * Turns a sign-in response link into a navigation step. The link's path must match the
 * login-response path from the app's string resources, and the link must carry both jwt and
 * acr_values. When it does, those two values are packed into a resume-auth object and handed to
 * the step factory; otherwise the result is a no-op.
 */
package deeplink

import android.app.Activity
import android.net.Uri

import app.resources9.ResourceIdsPrimary
import auth.ciam.CiamResumeAuthDeepLinkBO as CiamResumeAuthDeepLinkBo
import deeplink.execution.DeepLinkAction
import app.navigation2.StepFactory

class AuthDeepLinkHandler(private val activity: Activity, private val uri: Uri, private val stepsFactory: StepFactory) : DeepLinkHandler {

    /**
     * All three checks must pass, so a missing or blank parameter rejects the link.
     */
    private fun isAuthRedirect(uri: Uri) =
            activity.getString(ResourceIdsPrimary.path_ciam_login_response) == uri.path
                    && uri.getQueryParameter("jwt").isNullOrBlank().not()
                    && uri.getQueryParameter("acr_values").isNullOrBlank().not()

    override fun navigate(): DeepLinkAction {
        var action = DeepLinkAction.NO_OP

        if (isAuthRedirect(uri)) {
            val deepLinkBo = CiamResumeAuthDeepLinkBo(
                jwt =  uri.getQueryParameter("jwt").orEmpty(),
                acrValue =  uri.getQueryParameter("acr_values").orEmpty()
            )

            action = stepsFactory.createCategoryStep(deepLinkBo)
        }
        return action
    }

    companion object
}
