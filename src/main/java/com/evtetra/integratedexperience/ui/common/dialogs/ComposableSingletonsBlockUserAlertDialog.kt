/*
 * Holds fixed composable lambdas for the block-user dialog: button labels and a title read from
 * string resources, plus a preview. Each is a val on an object, so every access yields one shared
 * instance.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

/**
 * Shared composable lambdas used by the block user alert dialog and its preview.
 */
@Suppress("TestFunctionName", "ClassName")
internal object ComposableSingletonsBlockUserAlertDialog {
    /**
     * The RowScope receiver fits the content slot of Material3 buttons.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.block))
    }
    val dismissButtonContent: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.cancel))
    }
    /**
     * Reuses the block string, so the title and the confirm label match.
     */
    val titleContent: @Composable () -> Unit = @Composable {
        Text(stringResource(R.string.block))
    }
    val previewContent: @Composable () -> Unit = @Composable {
        BlockUserAlertDialog(
            BlockUserAlertAction.User(""),
            {  },
            {  }
        )
    }
}
