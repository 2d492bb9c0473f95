/*
 * Handles a share action from the UI. It dispatches an analytics event chosen by the link type
 * and, for VOD links that carry a video id, sends a share event to the optional recommendation
 * handler. It then builds the link string with the injected generator and opens the system share
 * chooser. The chooser reports the picked target to IEBroadcastReceiver through a pending intent,
 * and the link type is stored on that receiver first.
 */
package com.evtetra.nextGen.common.sharing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.nextGen.recommendation.RecommendationHandler
import com.evtetra.nextGen.recommendation.models.ShareEvent

@Keep
class SharingActionHandler(
    private val generateDeepLink: (DeepLinkDTO) -> String,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val featureManager: IEFeatureManager,
    private val recommendationHandler: RecommendationHandler? = null,
) {

    private fun shareDeepLink(context: Context, link: String, title: String, linkType: DeepLinkType) {
        val shareVia = "%s on QVC".format(title)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        // This must run before the chooser starts, because the broadcast intent below has no
        // extras that say which link type was shared.
        IEBroadcastReceiver.setShareType(linkType)
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one pending intent across shares.
        // FLAG_MUTABLE lets the system add the chosen target to the broadcast.
        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ 1238709,
            /* intent = */ Intent(context, IEBroadcastReceiver::class.java),
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        ContextCompat.startActivity(
            /* context = */ context,
            /* intent = */ Intent.createChooser(shareIntent, shareVia, pendingIntent.intentSender),
            /* options = */ null
        )
    }

    fun handleShareAction(action: CommonUiAction.Share, context: Context) {
        val eventAction = when (action.deepLinkDTO.type) {
            DeepLinkType.LIVESTREAM -> UserAction.ShareLiveStream(
                /* id = */ action.deepLinkDTO.resourceId,
                /* name = */ action.deepLinkDTO.title,
                /* startingPage = */ Page.Experts,
                /* pageTitle = */ null
            )

            else -> {
                // Every type other than LIVESTREAM, VOD included, needs action.post to be
                // non-null. Otherwise this throws before any analytics, recommendation or share
                // step runs.
                UserAction.SharePost(
                    /* postData = */ action.post!!,
                    /* startingPage = */ Page.Post,
                    /* pageTitle = */ null
                )
            }
        }
        analyticsDispatcher.dispatch(eventAction)

        // A VOD link with no videoId, or a handler built without a recommendationHandler, skips
        // this step without error.
        if (action.deepLinkDTO.type == DeepLinkType.VOD) {
            action.deepLinkDTO.videoId?.let { videoId ->
                recommendationHandler?.sendEventHubAction(
                    ShareEvent(videoId = videoId)
                )
            }
        }
        val deepLink = generateDeepLink.invoke(action.deepLinkDTO)

        shareDeepLink(context, deepLink, action.deepLinkDTO.title, action.deepLinkDTO.type)
    }
}
