/*
 * Keeps the visibility of each user-action dialog in one immutable UserActionUiState snapshot.
 * Each display method sets a visibility flag along with the data that dialog needs, and each
 * dismiss method clears the flag again. Only the permissions dismiss also resets its data. The
 * other dismiss methods leave userToBlock, reportAlertType and the type fields unchanged until the
 * next display call overwrites them. The flags are independent, so more than one dialog can be
 * marked visible at the same time.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.lifecycle.ViewModel
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.dialogs.ReportAlertType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * `UserActionViewModel` is a ViewModel class that handles user actions such as displaying and dismissing dialogs.
 * It uses a `StateFlow` to observe and update the UI state based on user interactions.
 */
class UserActionViewModel : ViewModel() {
    /**
     * Every method replaces the whole state with a copy, so observers never see a half-updated
     * snapshot.
     */
    private val _uiState = MutableStateFlow(UserActionUiState())
    /**
     * This is exposed read-only, so state can change only through this class's display and dismiss
     * methods.
     */
    val uiState: StateFlow<UserActionUiState> = _uiState.asStateFlow()

    /**
     * update retries the lambda in a compare-and-set loop, so two concurrent calls cannot
     * overwrite each other's fields.
     */
    fun displayBlockDialog(userId: String) = _uiState.update {
        it.copy(
            blockUserAlertDialogVisible = true,
            userToBlock = userId
        )
    }

    fun displayPermissionsRequestDialog(action: ClickAction<Unit>) = _uiState.update {
        it.copy(
            requestNotificationPermissionsVisible = true,
            requestNotificationPermissionsAction = action
        )
    }

    fun displayReportDialog(type: ReportAlertType) = _uiState.update {
        it.copy(
            reportAlertDialogVisible = true,
            reportAlertType = type
        )
    }

    fun displaySetNicknamePrompt(type: UserActionType) = _uiState.update {
        it.copy(
            nicknamePromptVisible = true,
            nicknamePromptType = type
        )
    }

    /**
     * The sign-in type goes into userActionType, while the nickname prompt uses
     * nicknamePromptType, so each dialog keeps its own type.
     */
    fun displaySignInDialog(type: UserActionType) = _uiState.update {
        it.copy(
            signInAlertDialogVisible = true,
            userActionType = type
        )
    }

    fun dismissBlockDialog() = _uiState.update {
        it.copy(blockUserAlertDialogVisible = false)
    }

    fun dismissPermissionsRequestDialog() = _uiState.update {
        // The stored action is replaced with an empty lambda, so the earlier callback is no longer
        // referenced after dismissal.
        it.copy(
            requestNotificationPermissionsVisible = false,
            requestNotificationPermissionsAction = {}
        )
    }


    /**
     * reportAlertType stays set after dismissal.
     */
    fun dismissReportDialog() = _uiState.update {
        it.copy(reportAlertDialogVisible = false)
    }

    fun dismissSetNicknamePrompt() = _uiState.update {
        it.copy(nicknamePromptVisible = false)
    }

    fun dismissSignInDialog() = _uiState.update {
        it.copy(signInAlertDialogVisible = false)
    }
}
