/*
 * Wraps RichText in a full screen. IEScaffold gets a back button in its top bar, the caller's
 * headerContent in its top-centre slot, and a lazy list as its body. The body always holds exactly
 * one item: either the rendered HTML or, when the string is empty, a localized no-content message.
 * Back presses and link taps are forwarded unchanged to the caller's lambdas.
 */
package com.evtetra.integratedexperience.ui.richText

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton

/**
 * This is a simple rich text view / screen to render a basic HTML content string in a compose view.
 * @param content HTML as String
 * @param onNavigateUp lambda for handling back button
 */
@Composable
fun RichTextView(
    content: String,
    headerContent: @Composable () -> Unit,
    onNavigateUp: () -> Unit,
    onOpenUrl: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    IEScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarBackButton {
                onNavigateUp()
            }
        },
        topCenter = headerContent,
        content = {
            // Handle view content.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Only an empty string takes the fallback; a whitespace-only or tag-only string is
                // still parsed and may render nothing.
                if (content.isNotEmpty()) {
                    // The whole document is one lazy item, so it is composed at once rather than
                    // element by element.
                    item {
                        RichText(
                            content = content,
                            onOpenUrl = onOpenUrl,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                } else {
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(
                                text = stringResource(R.string.rich_text_view_no_content_msg),
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }
        }
    )
}
