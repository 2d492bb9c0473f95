/*
 * Holds, as one immutable value, which user-action dialogs and prompts are showing, plus the
 * action type, report type, user to block and notification-permission callback they need.
 */
package com.evtetra.integratedexperience.ui.user

import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertType

/**
 * The defaults describe the idle state: every dialog hidden, Generic types, an empty userToBlock
 * and a no-op action.
 */
data class UserActionUiState(
    val signInAlertDialogVisible: Boolean = false,
    val userActionType: UserActionType = UserActionType.Generic,
    val nicknamePromptVisible: Boolean = false,
    val nicknamePromptType: UserActionType = UserActionType.Generic,
    val reportAlertDialogVisible: Boolean = false,
    val blockUserAlertDialogVisible: Boolean = false,
    val requestNotificationPermissionsVisible: Boolean = false,
    val requestNotificationPermissionsAction: () -> Unit = {},
    val reportAlertType: ReportAlertType = ReportAlertType.Default,
    val userToBlock: String = ""
)
