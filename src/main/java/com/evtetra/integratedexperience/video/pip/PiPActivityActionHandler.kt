/*
 * Routes UI actions raised in the picture-in-picture activity. Nickname, sign-in, block and report
 * prompts go to the UserActionViewModel held by AbstractActionHandler. Everything else is
 * forwarded to the host's onAction callback, and some actions then finish the activity or call the
 * PiP-entry callback.
 */
package com.evtetra.integratedexperience.video.pip

import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.ui.actions.AbstractActionHandler
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.actions.VideoUiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import androidx.compose.runtime.State

/**
 * The view model and both State values pass straight to AbstractActionHandler; the three callbacks
 * leave forwarding, finishing and PiP entry to the host.
 */
class PiPActivityActionHandler(
    private val onEnterPipIfAvailable: () -> Unit,
    private val onFinishActivity: () -> Unit,
    private val onAction: (UiAction) -> Unit,
    userActionViewModel: UserActionViewModel,
    userSignedInState: State<Boolean>,
    currentUserState: State<CurrentUserUiState>,
    private val isFeatureEnabled: (IEFeature) -> Boolean
) : AbstractActionHandler(
    userActionViewModel = userActionViewModel,
    userSignedInState = userSignedInState,
    currentUserState = currentUserState
) {
    override fun handle(action: UiAction) {
        // Block, report and like run their dialog call or forwarding inside a lambda given to
        // requireNickname with their UserActionType, not directly; unmatched actions fall through
        // to onAction unchanged.
        when (action) {
            is CommonUiAction.DisplaySetNicknamePrompt -> userActionViewModel.displaySetNicknamePrompt(action.type)
            is CommonUiAction.DisplaySignInAlert -> userActionViewModel.displaySignInDialog(action.type)
            is CommonUiAction.DisplayBlockUserPrompt -> requireNickname(UserActionType.Block) { userActionViewModel.displayBlockDialog(action.userId) }
            is CommonUiAction.DisplayReportAlert -> requireNickname(UserActionType.Report) { userActionViewModel.displayReportDialog(action.type) }
            is PostUiAction.ViewUserProfile -> {
                // Forwarded before onFinishActivity, so the host receives the profile action
                // before the finish callback runs.
                onAction(action)
                onFinishActivity()
            }
            is PostUiAction.LikePost -> requireNickname(UserActionType.Like, false) { onAction(action) }
            is CommonUiAction.OpenPdp -> {
                // Product pages and rich text forward first and then call onEnterPipIfAvailable
                // instead of finishing, unlike profile viewing.
                onAction(action)
                onEnterPipIfAvailable()
            }
            is VideoUiAction.OpenRichTextView -> {
                onAction(action)
                onEnterPipIfAvailable()
            }
            else -> onAction(action)
        }
    }
}
