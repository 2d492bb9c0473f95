/*
 * Holds three fixed composable lambdas, each rendering one localized label as Text: block user,
 * report user and report comment.
 */
package com.evtetra.integratedexperience.video.common.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.core.R

internal object ComposableSingletonsLiveChatComment {
    /**
     * Because they are object properties, each lambda is created once and every access returns the
     * same instance.
     */
    internal val `lambda$1790305460`: @Composable () -> Unit = {
        Text(stringResource(R.string.block_user))
    }

    internal val `lambda$495886613`: @Composable () -> Unit = {
        Text(stringResource(R.string.report_user))
    }

    internal val `lambda$708074796`: @Composable () -> Unit = {
        Text(stringResource(R.string.report_comment))
    }
}
