/*
 * Looks up a string resource through the context and shows it on the snackbar host, suspending
 * until that snackbar is dismissed or acted on.
 */
package com.evtetra.nextGen.feed

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState

class PostViewModelSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) {
    suspend operator fun invoke(@StringRes messageId: Int) {
        snackbarHostState.showSnackbar(context.getString(messageId))
    }

}
