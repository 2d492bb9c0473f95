/*
 * Sealed set of report targets that ReportAlertDialog switches on. Each variant holds exactly the
 * data its report action needs.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment

sealed class ReportAlertType {

    /**
     * Has no data, and the dialog emits no action for it.
     */
    data object Default : ReportAlertType()

    data class Comment(val postId: String, val commentId: String) : ReportAlertType()

    data class LiveStreamComment(val comment: LiveChatComment) : ReportAlertType()

    data class User(val userId: String) : ReportAlertType()

}
