/*
 * Immutable carousel state whose defaults make a no-argument call a usable starting state.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel.data

import com.evtetra.integratedexperience.video.liveStream.carousel.ScheduleNotificationAction

/**
 * View counts start empty and the notification action starts as Default wrapping Unit.
 */
data class LiveStreamCarouselUiState(
    val shouldRefresh: Boolean = false,
    val streamViewCounts: Map<String, Int> = emptyMap(),
    val scheduleNotificationAction: ScheduleNotificationAction = ScheduleNotificationAction.Default(Unit)
)
