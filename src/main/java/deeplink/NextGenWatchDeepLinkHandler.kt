package deeplink

import android.net.Uri

import deeplink.execution.DeepLinkAction
import app.navigation2.StepFactory

/**
 * Navigates to the next-gen watch page using the videoWithPostId and livestreamId query parameters.
 */
class NextGenWatchDeepLinkHandler(
    private val factory: StepFactory,
    private val uri: Uri
) : DeepLinkHandler {

    /**
     * Missing parameters pass as null; nothing is validated here, only forwarded.
     */
    override fun navigate(): DeepLinkAction {
        val videoWithPostId = uri.getQueryParameter("videoWithPostId")
        val livestreamId = uri.getQueryParameter("livestreamId")
        return factory.createCategoryPageStep(videoWithPostId, livestreamId)
    }
}
