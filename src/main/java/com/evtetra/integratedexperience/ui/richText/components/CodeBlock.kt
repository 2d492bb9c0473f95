/*
 * Shows a code block's text in a single Text inside a full-width box. The box is filled with the
 * Border colour, outlined 1 dp in Grey3 using the theme's medium shape, and inset by
 * Spacing.small.
 */
package com.evtetra.integratedexperience.ui.richText.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.richText.RichTextCodeBlock
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Border
import com.evtetra.integratedexperience.ui.theme.Grey3

@Composable
internal fun CodeBlock(block: RichTextCodeBlock) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Border, MaterialTheme.shapes.medium)
            .border(1.dp, Grey3, MaterialTheme.shapes.medium)
            .padding(Spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // only one trailing newline is dropped, e.g. "x = 1\n" shows as "x = 1" but "a\n\n" keeps
        // one newline; the isNotEmpty check keeps last() from throwing on empty content
        Text(
            // trim to show the text snugly inside the box, without any extra lines
            text = if (block.content.isNotEmpty() && block.content.last() == '\n') block.content.subSequence(0, block.content.lastIndex) else block.content
        )
    }
}
