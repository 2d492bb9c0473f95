/*
 * Renders a tappable attachment card for a live-stream rich-text item, with a thumbnail on the
 * left and a title of up to two lines beside it. The card frame, optional width and click handling
 * come from AttachmentCard. AttachmentCard passes a content modifier into the trailing lambda, and
 * the inner Row must apply it. A tap reports only the item's id to the caller.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun RichTextCard(
    richText: LiveStreamRichText,
    modifier: Modifier = Modifier,
    onClick: (id: String) -> Unit,
    width: Dp? = null,
) {
    // The click lambda captures richText and forwards just its id, so callers identify the tapped
    // item by id alone.
    AttachmentCard(
        modifier,
        width,
        { onClick(richText.id) },
    ) { contentModifier ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
            modifier = contentModifier.heightIn(min = Size.AttachmentCard.minimumHeight),
        ) {
            AttachmentCardImage(
                richText.thumbnailUrl,
                modifier = Modifier
                    .size(Size.ProductImage.small)
                    .padding(start = Spacing.xsmall),
            )
            // weight(1f) gives the text column all the width left after the fixed-size image and
            // spacing, so a long title wraps and truncates instead of pushing the image aside.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Spacing.xsmall),
                verticalArrangement = Arrangement.spacedBy(Spacing.xxsmall),
                horizontalAlignment = Alignment.Start,
            ) {
                // Titles longer than two lines end in an ellipsis, and the colour is fixed black
                // regardless of theme; the test tag lets UI tests find the title.
                Text(
                    text = richText.title,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = Color.Black,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.testTag("attachmentTitle"),
                )
            }
        }
    }
}
