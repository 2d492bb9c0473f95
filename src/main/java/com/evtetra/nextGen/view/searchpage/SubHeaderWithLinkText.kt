/*
 * Lays out a section header row with a semibold title at the start. An underlined, clickable link
 * sits at the far end only when link text is supplied. `SubHeader` is public and can be used
 * alone. `LinkTextView` is private and is drawn only by `SubHeaderWithLinkText`.
 */
package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily

@Composable
private fun LinkTextView(text: String, onClick: () -> Unit) {
    // The 20dp height with an 18sp line height fixes the row's touch target to one line of text.
    // The `clickable` modifier sends every tap straight to `onClick`.
    Text(
        text = text,
        modifier = Modifier
            .height(20.dp)
            .clickable(
                onClick = onClick
            ),
        color = Color(0xFF036883),
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = ttNormsFontFamily,
        textDecoration = TextDecoration.Underline,
        lineHeight = 18.sp,
    )
}

@Composable
fun SubHeader(header: String) {
    Text(
        text = header,
        color = MidnightPearl,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ttNormsFontFamily,
        lineHeight = 20.sp,
    )
}

/**
 * A null `linkText` means no link is drawn. In that case `onLinkClick` cannot be triggered, which
 * is why it defaults to a no-op.
 */
@Composable
internal fun SubHeaderWithLinkText(
    modifier: Modifier = Modifier,
    header: String,
    linkText: String? = null,
    onLinkClick: () -> Unit = {},
) {
    // `fillMaxWidth` is applied after the caller's modifier. With `SpaceBetween`, this puts the
    // header at the start and the link at the end. With only the header, it stays at the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SubHeader(header = header)
        if (linkText != null) {
            LinkTextView(
                text = linkText,
                onClick = onLinkClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SubHeaderWithLinkTextPreview() {
    // Shows both children, so the preview exercises the non-null link branch.
    SubHeaderWithLinkText(
        header = "Recent searches",
        linkText = "Clear all",
        onLinkClick = {}
    )
}
