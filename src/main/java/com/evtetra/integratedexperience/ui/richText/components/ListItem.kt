/*
 * Lays out a list item as its marker text with its children stacked in a column beside it, each
 * child rendered through RichTextElement.
 */
package com.evtetra.integratedexperience.ui.richText.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.richText.RichTextListItem
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
internal fun ListItem(item: RichTextListItem, onOpenUrl: (String) -> Unit) {
    // top alignment keeps the marker level with the first child even when the children run over
    // several lines; the xsmall spacer separates the marker from the content
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item.marker,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(Spacing.xsmall))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // children are stacked with no gap between them, unlike the spacedBy column in
            // BlockQuote
            item.children.forEach {
                RichTextElement(it, onOpenUrl)
            }
        }
    }
}
