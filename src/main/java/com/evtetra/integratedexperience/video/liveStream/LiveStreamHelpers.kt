/*
 * Decides whether the notify-me button shows for a scheduled live stream.
 */
package com.evtetra.integratedexperience.video.liveStream

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import java.time.OffsetDateTime

internal fun shouldShowNotifyMeButton(
    stream: LiveStream,
    timeNowUtc: OffsetDateTime,
    hideNotifyMeButtonWhenStreamIsStarting: Boolean,
    liveWithinMinutes: Int = 5,
): Boolean = when {
    // A past scheduled date hides the button even when the flag is off.
    stream.scheduledDateIsInThePast -> false
    hideNotifyMeButtonWhenStreamIsStarting -> !stream.isLiveWithin(liveWithinMinutes, timeNowUtc)
    else -> true
}
