/*
 * Holds one review decoded with kotlinx.serialization, mapping capitalized JSON keys such as
 * "ReviewText" onto Kotlin properties, with nested reviewer, secondary-rating, context, photo and
 * badge objects.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing. Rating arrives as a string, not a number. Each *Order list is a separate
 * property from its matching object, so any ordering has to be read from those lists.
 */
@Serializable
data class ReviewDetailsDto(
    @SerialName("Reviewer")
    val reviewer: ReviewerDto? = null,

    @SerialName("Title")
    val title: String? = null,

    @SerialName("ReviewText")
    val reviewText: String? = null,

    @SerialName("Rating")
    val rating: String? = null,

    @SerialName("RatingImageUrl")
    val ratingImageUrl: String? = null,

    @SerialName("SubmissionTime")
    val submissionTime: Long? = null,

    @SerialName("id")
    val id: String? = null,

    @SerialName("TotalFeedbackCount")
    val totalFeedbackCount: Int? = null,

    @SerialName("TotalPositiveFeedbackCount")
    val totalPositiveFeedbackCount: Int? = null,

    @SerialName("IsSyndicated")
    val isSyndicated: Boolean? = null,

    @SerialName("SecondaryRatingsOrder")
    val secondaryRatingsOrder: List<String>? = null,

    @SerialName("SecondaryRatings")
    val secondaryRatings: SecondaryRatingsDto? = null,

    @SerialName("ContextDataValuesOrder")
    val contextDataValuesOrder: List<String>? = null,

    @SerialName("ContextDataValues")
    val contextDataValues: ContextDataValuesDto? = null,

    @SerialName("Photos")
    val photos: ReviewPhotosDto? = null,

    @SerialName("BadgesOrder")
    val badgesOrder: List<String>? = null,

    @SerialName("Badges")
    val badges: ReviewBadgesDto? = null
)
