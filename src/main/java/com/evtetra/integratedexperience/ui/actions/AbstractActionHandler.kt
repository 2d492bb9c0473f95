package com.evtetra.integratedexperience.ui.actions

import androidx.compose.runtime.State

import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.UserActionViewModel

abstract class AbstractActionHandler(
    protected val userActionViewModel: UserActionViewModel,
    protected val userSignedInState: State<Boolean>,
    protected val currentUserState: State<CurrentUserUiState>,
) {
    /**
     * Implementations decide per action type; requireNickname gates the ones that need a signed-in
     * user.
     */
    abstract fun handle(action: UiAction)

    /**
     * Helper to check if the user has a nickname before executing the block.
     * If not signed in, triggers sign-in dialog.
     * If a profile is required but missing, triggers set nickname prompt.
     */
    protected fun requireNickname(
        sourceAction: UserActionType,
        requireProfile: Boolean = true,
        onNicknameExists: () -> Unit,
    ) {
        // Order matters: sign-in is checked before the profile, so a signed-out user only ever
        // sees the sign-in dialog.
        when {
            userSignedInState.value.not() -> {
                userActionViewModel.displaySignInDialog(sourceAction)
            }
            // With requireProfile false a signed-in user without a profile still reaches
            // onNicknameExists.
            requireProfile && currentUserState.value.hasProfile.not() -> {
                userActionViewModel.displaySetNicknamePrompt(sourceAction)
            }
            else -> onNicknameExists()
        }
    }
}
