package deeplink

import android.net.Uri

import deeplink.execution.DeepLinkAction
import app.navigation2.StepFactory

/**
 * Navigates to the experts page using the optional postId and livestreamId query parameters.
 */
class ExpertsPageDeepLinkHandler(
    private val factory: StepFactory,
    private val uri: Uri
) : DeepLinkHandler {

    /**
     * Either id is null when absent and is passed to the factory as is.
     */
    override fun navigate(): DeepLinkAction {
        val postId = uri.getQueryParameter("postId")
        val livestreamId = uri.getQueryParameter("livestreamId")
        return factory.createPanelStep(postId, livestreamId)
    }
}
