/*
 * Shows an optional header and an optional subheader, each as one full-width, single-line,
 * ellipsized text with the same horizontal padding. A null value emits nothing for that line. Both
 * texts are emitted straight into the caller's layout, so the caller's parent decides how they
 * stack.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
internal fun AemContentModuleHeaderAndSubHeader(
    header: String? = null,
    subHeader: String? = null,
) {
    // The header takes small top padding but only xxsmall bottom padding, so it sits close above
    // the subheader; without a subheader the block ends with that narrow gap.
    header?.let {
        Text(
            text = it,
            maxLines = 1,
            minLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.small)
                .padding(bottom = Spacing.xxsmall)
                .padding(horizontal = Spacing.medium),
        )
    }
    // The subheader has no top padding and closes the block with small bottom padding.
    subHeader?.let {
        Text(
            text = it,
            maxLines = 1,
            minLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.none)
                .padding(bottom = Spacing.small)
                .padding(horizontal = Spacing.medium),
        )
    }
}
