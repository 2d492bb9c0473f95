package app.layout2

/**
 * pageId may be null; every other field is required.
 */
data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: AvailabilityStatus,
    val plugins: qy0.c_2<ExperiencePlugin>,
    val options: MoreInfoTab
)
