/*
 * Sends an analytics event once a share target is chosen. It observes the receiver's share state.
 * When the target changes and both target and type are set, it maps the type, dispatches
 * ShareTargetSelected for the Experts page and then resets the state so the choice is reported
 * once.
 */
package com.evtetra.nextGen.common.sharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evtetra.integratedexperience.core.analytics.PageTrackingAnalyticsDispatcher
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.UserAction

@Composable
fun ListenShareTarget(trackingAnalyticsDispatcher: PageTrackingAnalyticsDispatcher) {
    val shareState by IEBroadcastReceiver.shareState.collectAsStateWithLifecycle()
    // The effect is keyed on target only, so a change of type alone does not rerun it. After reset
    // the target becomes null and the rerun does nothing.
    LaunchedEffect(shareState.target) {
        val targetPackageName = shareState.target
        val type = shareState.type
        if (!targetPackageName.isNullOrBlank() && type != null) {
            // VOD and POST both report as Post, so only LIVESTREAM is told apart.
            val shareType = when (type) {
                DeepLinkType.VOD -> UserAction.ShareTargetSelected.ShareType.Post
                DeepLinkType.POST -> UserAction.ShareTargetSelected.ShareType.Post
                DeepLinkType.LIVESTREAM -> UserAction.ShareTargetSelected.ShareType.LiveStream
            }
            trackingAnalyticsDispatcher.dispatch(
                UserAction.ShareTargetSelected(
                    target = targetPackageName,
                    type = shareType,
                    page = Page.Experts,
                    pageTitle = null
                )
            )
            // This also clears the type, so setShareType must run again before the next share can
            // be reported.
            IEBroadcastReceiver.reset()
        }
    }
}
