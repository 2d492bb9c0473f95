/*
 * Groups video and live-stream actions as a sealed hierarchy, but OpenRichTextView, though nested
 * here, is not a VideoUiAction subtype, so a `when` over VideoUiAction never sees it.
 */
package com.evtetra.integratedexperience.ui.actions

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import java.time.OffsetDateTime

sealed class VideoUiAction : UiAction {
    /**
     * fromCarousel is false when omitted.
     */
    data class Notify(
        val liveStreamId: String,
        val title: String,
        val presenter: String,
        val scheduleDate: OffsetDateTime,
        val playbackId: String,
        val isAddReminder: Boolean,
        val fromCarousel: Boolean = false
    ) : VideoUiAction()

    // Implements UiAction directly rather than extending VideoUiAction
    data class OpenRichTextView(
        val streamId: String,
        val richTextId: String
    ) : UiAction

    data class ReportChatComment(
        val comment: LiveChatComment
    ) : VideoUiAction()
}
