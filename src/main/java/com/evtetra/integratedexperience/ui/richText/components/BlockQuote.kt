/*
 * Draws a block quote as a column with a thin bar painted behind its left edge. Each child of the
 * quote is rendered through RichTextElement, and the same onOpenUrl is passed down so links in
 * nested elements reach one handler. The bar takes its height from the measured column, so it
 * grows with however many children there are.
 */
package com.evtetra.integratedexperience.ui.richText.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import com.evtetra.integratedexperience.richText.RichTextBlockQuote
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Border

@Composable
internal fun BlockQuote(quote: RichTextBlockQuote, onOpenUrl: (String) -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .drawBehind {
                // vertical bar along the left edge of the quote
                drawRect(
                    color = Border,
                    size = Size(Spacing.xxsmall.toPx(), size.height),
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.xsmall)
        ) {
            Spacer(modifier = Modifier.width(Spacing.xxsmall))
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
                horizontalAlignment = Alignment.Start
            ) {
                quote.children.forEach {
                    RichTextElement(it, onOpenUrl)
                }
                Spacer(modifier = Modifier.width(Spacing.xxsmall))
            }
        }
    }
}
