package experience

/**
 * The experience one marketing box (mbox) answered with: the page tag, activity and experience
 * (variant) ids of the test, and the box's name.
 */
data class AdobeTargetExperience(
    val pageId: String,
    val activityName: String,
    val experienceName: String,
    val campaignId: String,
    val offerId: String
)

/**
 * The interactor hands each answered mbox on under this name.
 */
typealias MboxExperience = AdobeTargetExperience
