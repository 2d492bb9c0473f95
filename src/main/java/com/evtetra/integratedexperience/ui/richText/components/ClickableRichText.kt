/*
 * Shows an AnnotatedString as clickable text and turns a tap on a URL annotation into an onOpenUrl
 * call.
 */
package com.evtetra.integratedexperience.ui.richText.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi

@OptIn(ExperimentalTextApi::class)
@Composable
internal fun ClickableRichText(
    content: AnnotatedString,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    ClickableText(
        text = content,
        modifier = modifier,
        onClick = { offset -> content.getUrlAnnotations(offset, offset).firstOrNull()?.let { onOpenUrl(it.item.url) } },
    )
}
