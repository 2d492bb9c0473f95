package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction

/**
 * Back arrow for a top app bar. Screens that route actions pass [onAction], which gets
 * CommonUiAction.NavigateUp; others pass [onClickNavigateUp].
 */
@Composable
fun TopAppBarBackButton(
    onAction: ((UiAction) -> Unit)? = null,
    modifier: Modifier = Modifier,
    onClickNavigateUp: () -> Unit = { onAction?.invoke(CommonUiAction.NavigateUp()) },
) {
    IconButton(onClick = onClickNavigateUp, modifier = modifier, content = topAppBarBackButtonIcon)
}
