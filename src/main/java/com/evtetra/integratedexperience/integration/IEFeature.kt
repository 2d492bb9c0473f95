/*
 * Enumerates the toggles that IEFeatureManager is queried with to switch parts of the experience
 * on or off.
 */
package com.evtetra.integratedexperience.integration

enum class IEFeature {
    PictureInPicture,
    RichText,
    LiveStreamRichText,
    LiveStreamDetails,
    Assistant,
    TagFiltering,
    VODLiveChatReplay,
    Recommendations,
    AnonymousLiking,
    UserProfile,
    Like,
    VideoAutoPlay,
    NextGenExperience,
    NextGenFeedbackSurvey,
    NextGenSearch,
}
