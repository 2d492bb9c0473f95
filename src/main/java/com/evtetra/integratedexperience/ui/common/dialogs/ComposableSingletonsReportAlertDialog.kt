/*
 * Holds fixed composable lambdas for the report dialog: localized button labels and two previews,
 * one for each report type. As vals on an object, each lambda is a single shared instance.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

/**
 * Shared composable lambdas used by the report alert dialog and its previews.
 */
@Suppress("TestFunctionName", "ClassName")
internal object ComposableSingletonsReportAlertDialog {
    val confirmButtonContent: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.report))
    }
    val dismissButtonContent: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.cancel))
    }
    /**
     * Previews the user variant with no-op callbacks, so its buttons do nothing.
     */
    val userPreviewContent: @Composable () -> Unit = @Composable {
        ReportAlertDialog(
            ReportAlertType.User(""),
            {  },
            {  }
        )
    }
    /**
     * The comment variant takes two arguments, unlike the single-argument user variant.
     */
    val commentPreviewContent: @Composable () -> Unit = @Composable {
        ReportAlertDialog(
            ReportAlertType.Comment("", ""),
            {  },
            {  }
        )
    }
}
