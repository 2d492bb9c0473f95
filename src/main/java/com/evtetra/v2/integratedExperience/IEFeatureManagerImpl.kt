/*
 * Maps each `IEFeature` to a remote flag key and asks the client whether that key is enabled. A
 * fresh `getClient()` call is made per check, so the answers follow the current client state. Keys
 * do not always mirror feature names; `Recommendations`, for example, uses
 * "nextgen-event-hub-feature". Any feature without a branch falls to `else` and reports false. A
 * newly added feature therefore stays off until a key is mapped here.
 */
package com.evtetra.v2.integratedExperience

import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import app.featureflags2.DorreRioClientProvider

class IEFeatureManagerImpl(
    private val dorreRioClientProviderImpl: DorreRioClientProvider,
) : IEFeatureManager {
    /**
     * Single place where a key reaches the client; every branch below goes through it.
     */
    private fun isFeatureEnabledByKey(key: String): Boolean = dorreRioClientProviderImpl.getClient().isEnabled(key)

    /**
     * The `when` returns on the first matching feature, so each feature resolves to exactly one
     * key.
     */
    override fun isFeatureEnabled(feature: IEFeature): Boolean =
        when (feature) {
            IEFeature.PictureInPicture -> isFeatureEnabledByKey("integrated-experience-pip")
            IEFeature.RichText -> isFeatureEnabledByKey("integrated-experience-richtext")
            IEFeature.LiveStreamRichText -> isFeatureEnabledByKey("integrated-experience-richtext-livestream")
            IEFeature.LiveStreamDetails -> isFeatureEnabledByKey("integrated-experience-live-stream-details")
            IEFeature.Assistant -> isFeatureEnabledByKey("integrated-experience-assistant")
            IEFeature.TagFiltering -> isFeatureEnabledByKey("integrated-experience-filtering-badging")
            IEFeature.VODLiveChatReplay -> isFeatureEnabledByKey("integrated-experience-vod-chat-history")
            IEFeature.Recommendations -> isFeatureEnabledByKey("nextgen-event-hub-feature")
            IEFeature.AnonymousLiking -> isFeatureEnabledByKey("nextgen-anonymous-liking-feature")
            IEFeature.UserProfile -> isFeatureEnabledByKey("nextgen-user-profile-feature")
            IEFeature.Like -> isFeatureEnabledByKey("nextgen-like-feature")
            IEFeature.VideoAutoPlay -> isFeatureEnabledByKey("nextgen-video-playback-feature")
            IEFeature.NextGenExperience -> isFeatureEnabledByKey("nextgen-experience")
            IEFeature.NextGenFeedbackSurvey -> isFeatureEnabledByKey("nextgen-feedback-survey-feature")
            IEFeature.NextGenSearch -> isFeatureEnabledByKey("nextgen-search-feature")
            else -> false
        }

    companion object
}
