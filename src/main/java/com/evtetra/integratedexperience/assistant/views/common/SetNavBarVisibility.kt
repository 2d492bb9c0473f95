/*
 * Hides the nav bar while the soft keyboard is visible and shows it otherwise, by sending actions
 * through onAction.
 */
package com.evtetra.integratedexperience.assistant.views.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.keyboardVisibleState

@Composable
fun SetNavBarVisibility(onAction: (UiAction) -> Unit) {
    val isKeyboardVisible = keyboardVisibleState()

    // Keyed on the boolean, so it runs on first composition and again on each change, never on
    // unrelated recompositions.
    LaunchedEffect(isKeyboardVisible.value) {
        onAction(
            if (isKeyboardVisible.value) {
                CommonUiAction.HideNavBar
            } else {
                CommonUiAction.ShowNavBar
            }
        )
    }
}
