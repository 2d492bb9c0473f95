/*
 * Carries one video analytics event's values, already formatted as strings; only the category may
 * be null.
 */
package app.video.analytics

data class PreRecordedVideoEventInfoModel(
    val linkName: String,
    val watchTime: String,
    val videoProgressPercent: String,
    val maxVideoDuration: String,
    val videoUrl: String,
    val mediaId: String,
    val videoTitle: String,
    val eventName: String,
    val pageName: String,
    val category: String?,
)
