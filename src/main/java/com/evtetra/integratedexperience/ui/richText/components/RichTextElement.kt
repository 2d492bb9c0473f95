/*
 * Renders one rich-text element by choosing the composable that matches its runtime type. List,
 * list item, block quote, text and header elements receive onOpenUrl so their link taps reach the
 * caller. Code blocks, images and dividers do not take it. A type not listed hits the else branch
 * and draws nothing, so adding a new element type means adding a branch here.
 */
package com.evtetra.integratedexperience.ui.richText.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.richText.RichTextBlockQuote
import com.evtetra.integratedexperience.richText.RichTextCodeBlock
import com.evtetra.integratedexperience.richText.RichTextDivider
import com.evtetra.integratedexperience.richText.RichTextElement
import com.evtetra.integratedexperience.richText.RichTextHeader
import com.evtetra.integratedexperience.richText.RichTextImage
import com.evtetra.integratedexperience.richText.RichTextList
import com.evtetra.integratedexperience.richText.RichTextListItem
import com.evtetra.integratedexperience.richText.RichTextText
import com.evtetra.integratedexperience.ui.common.IEHorizontalDivider
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun RichTextElement(element: RichTextElement, onOpenUrl: (String) -> Unit) = when (element) {
    is RichTextDivider -> {
        IEHorizontalDivider(Modifier.fillMaxWidth().padding(vertical = Spacing.xxsmall))
    }
    is RichTextList -> {
        List(element, onOpenUrl)
    }
    is RichTextListItem -> {
        ListItem(element, onOpenUrl)
    }
    is RichTextBlockQuote -> {
        BlockQuote(element, onOpenUrl)
    }
    is RichTextCodeBlock -> {
        CodeBlock(element)
    }
    is RichTextImage -> {
        // Every image fills the width and is forced to a 1:1 box, so its height equals its width
        // whatever the image's own proportions. The alt text becomes the content description used
        // by accessibility services.
        AsyncImage(
            model = element.url,
            contentDescription = element.altText,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        )
    }
    is RichTextText -> {
        // Text elements get Spacing.xsmall of padding below, which spaces each block of text from
        // the next element.
        ClickableRichText(
            element.content,
            onOpenUrl,
            modifier = Modifier.padding(bottom = Spacing.xsmall)
        )
    }
    is RichTextHeader -> {
        Heading(element, onOpenUrl)
    }
    else -> {}
}
