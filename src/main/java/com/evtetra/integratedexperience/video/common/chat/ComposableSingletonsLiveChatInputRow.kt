/*
 * Holds two fixed composable lambdas: one renders the live chat input row with a true flag and
 * three no-op callbacks, the other shows the enter-comment prompt text.
 */
package com.evtetra.integratedexperience.video.common.chat

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.core.R

internal object ComposableSingletonsLiveChatInputRow {
    internal val `lambda$-1010901623`: @Composable () -> Unit = {
        LiveChatInputRow(true, {}, {}, {})
    }

    /**
     * The prompt takes the theme's bodyMedium typography rather than a fixed text style.
     */
    internal val `lambda$-590591142`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.enter_comment),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
