/*
 * Renders a heading as clickable text styled by its level and padded vertically by Spacing.small.
 * The level picks a theme text style, which is wrapped around the whole heading content as a
 * single span. ClickableRichText then handles link taps.
 */
package com.evtetra.integratedexperience.ui.richText.components

import android.util.Log
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.evtetra.integratedexperience.richText.RichTextHeader
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
internal fun Heading(heading: RichTextHeader, onOpenUrl: (String) -> Unit) {
    ClickableRichText(
        content = getStyledContent(heading, getHeadingStyle(heading, MaterialTheme.typography)),
        onOpenUrl = onOpenUrl,
        modifier = Modifier.padding(vertical = Spacing.small)
    )
}

private fun getHeadingStyle(header: RichTextHeader, typography: Typography): SpanStyle {
    // levels 1 to 3 map to headline sizes and 4 to 6 to title sizes, e.g. level 5 gives
    // titleMedium; any other level, such as 0 or 7, is logged and gets an empty SpanStyle, so the
    // text keeps its default style
    return when (header.level) {
        1 -> typography.headlineLarge.toSpanStyle()
        2 -> typography.headlineMedium.toSpanStyle()
        3 -> typography.headlineSmall.toSpanStyle()
        4 -> typography.titleLarge.toSpanStyle()
        5 -> typography.titleMedium.toSpanStyle()
        6 -> typography.titleSmall.toSpanStyle()
        else -> {
            Log.e("RichTextHeading", "Unsupported heading level")
            SpanStyle()
        }
    }
}

private fun getStyledContent(header: RichTextHeader, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    withStyle(style) {
        append(header.content)
    }
}
