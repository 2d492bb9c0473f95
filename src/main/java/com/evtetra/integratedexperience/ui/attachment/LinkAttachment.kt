/*
 * Renders a post's link as a tappable attachment card. LinkAttachment wraps AttachmentCard, tags
 * it for tests and hands the link's URL to onLinkClick on tap. The card's content lambda passes
 * its Modifier on to LinkView, which lays out the optional title and the description in a weighted
 * column with a trailing arrow icon. Two previews show the card with and without a title.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.evtetra.integratedexperience.core.models.post.Link
import com.evtetra.integratedexperience.ui.common.ctaId
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Grey4

/**
 * Tapping passes link.url, not linkId, to onLinkClick. With mergeDescendants = false, the inner
 * "ctaView" node keeps its own semantics, so both nodes carry the same ctaId.
 */
@Composable
fun LinkAttachment(
    link: Link,
    modifier: Modifier = Modifier,
    shape: Dp? = null,
    onLinkClick: (String) -> Unit = {}
) {
    // The nullable shape value is forwarded unchanged as contentHeight and is null by default.
    AttachmentCard(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                testTag = "ctaCard"
                ctaId = link.linkId
            },
        contentHeight = shape,
        onClick = { onLinkClick(link.url) },
        content = { LinkView(link, it) }
    )
}

@Preview(showSystemUi = true)
@Composable
internal fun LinkCardPreview() {
    IntegratedExperienceTheme {
        LinkAttachment(
            link = Link.mockLinkAttachment,
            onLinkClick = {},
        )
    }
}

/**
 * Clears the title, so only the description text and the icon render.
 */
@Preview(showSystemUi = true)
@Composable
internal fun LinkCardPreviewWithNoDescription() {
    IntegratedExperienceTheme {
        LinkAttachment(
            link = Link.mockLinkAttachment.copy(title = ""),
            onLinkClick = {},
        )
    }
}

@Composable
private fun LinkDescriptionText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge
) {
    // The "productName" test tag is chained after the caller's modifier. Text ellipsizes after two
    // lines.
    Text(
        text = text,
        modifier = modifier.testTag("productName"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = style
    )
}

@Composable
fun LinkText(
    description: String,
    modifier: Modifier = Modifier
) {
    // The description allows up to three lines in the smaller bodySmall style before ellipsizing.
    Text(
        text = description,
        modifier = modifier.testTag("productDescription"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun LinkView(
    link: Link,
    modifier: Modifier = Modifier
) {
    // The column takes weight 1f, so SpaceBetween leaves the icon pinned to the row's end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier applies to the row only, so this column starts from a fresh
        // Modifier and its padding, size or semantics are not applied a second time.
        Column(modifier = Modifier
            .weight(1f)
            .heightIn(min = Size.AttachmentCard.minimumHeight)
            .semantics {
                testTag = "ctaView"
                ctaId = link.linkId
            },
            verticalArrangement = Arrangement.spacedBy(Spacing.xxsmall, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title is skipped so spacedBy adds no gap above the description. The
            // description is always drawn, even when it is empty.
            if (link.title.isNotEmpty()) {
                LinkDescriptionText(link.title)
            }
            LinkText(link.description)
        }
        // The icon has no contentDescription, so accessibility services skip it.
        Icon(
            painter = painterResource(id = R.drawable.arrow_forward),
            contentDescription = null,
            modifier = Modifier.size(Spacing.medium),
            tint = Grey4
        )
    }
}
