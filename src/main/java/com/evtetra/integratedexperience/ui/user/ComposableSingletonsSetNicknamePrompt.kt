/*
 * Holds composable lambdas as mutable internal properties of one object: a row label reading
 * get_started, a close icon, a nickname label, and a preview of SetNicknamePrompt. Every string is
 * read from resources when the lambda composes.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.UserActionType

object ComposableSingletonsSetNicknamePrompt{

	internal var lambda1986803488: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.get_started))
	}

	/**
	 * contentDescription gives the close icon a spoken label for accessibility.
	 */
	internal var lambda574034730: @Composable RowScope.() -> Unit = {
		Icon(
			imageVector = Icons.Default.Close,
			contentDescription = stringResource(R.string.close)
		)
	}

	internal var lambda691745545: @Composable () -> Unit = {
		Text(stringResource(R.string.nickname))
	}

	/**
	 * Renders the prompt with an empty nickname, Comment type, loading off and no-op callbacks.
	 */
	internal var lambda382821856: @Composable () -> Unit = {
		SetNicknamePrompt(nickname = "", onNicknameChange = {}, type = UserActionType.Comment, onSetNickname = {}, onDismiss = {}, isLoading = false, onAction = {})
	}
}
