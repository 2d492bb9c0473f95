/*
 * Renders a centered section title and, below it, one text block that joins the HTML long
 * description with a bulleted list built from a second HTML string. Compose's HTML support parses
 * the long description, so its links become underlined accent-colored spans, and only URL links
 * pass their address to onLinkClick. The bullet string is not parsed as HTML. It is split on
 * list-item tags by hand and rebuilt as plain lines, each prefixed with the bullet symbol
 * resource.
 */
package pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.R
import theme2.AppTypography
import theme2.ThemeValues

/**
 * Shows the product's long description followed by its bullet points.
 */
@Composable
fun ProductLongDescription(
    longDescription: String,
    bulletedDescription: String?,
    onLinkClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ThemeValues.overlineSpacing, Alignment.Top)
    ) {
        Text(
            text = stringResource(R.string.tab_short_desc_long_desc),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.title
        )
        Text(
            text = buildAnnotatedString {
                append(longDescription.toHtmlAnnotatedString(onLinkClick))
                // The newline is always appended, so a null or empty bulletedDescription still
                // leaves a blank line after the description.
                append('\n')
                append(bulletedDescription.extractBulletText())
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("pdpLongDescription"),
            style = AppTypography.body
        )
    }
}

/**
 * Extracts the bullet point text from an HTML string.
 * @return the text content of the bullet points, separated by new lines.
 */
@Composable
private fun String?.extractBulletText(): AnnotatedString {
    // Null or empty input returns an empty string at once, which lets the caller pass the nullable
    // value straight through.
    if (isNullOrEmpty()) return AnnotatedString("")
    // Splitting on the opening tag removes it from each piece. For example, "<li>A</li><li> B
    // </li>" splits into "", "A</li>" and " B </li>", and the empty first piece is filtered out
    // here.
    val listItemsByOpeningTag = this.split("<li>").filter { it.isNotEmpty() }
    val bulletString = stringResource(R.string.bullet_symbol)

    // Removing "</li>" and trimming turns the example pieces into "A" and "B". Items that end up
    // blank, such as "<li> </li>", are dropped by mapNotNull and get no bullet.
    val textByClosingTag = listItemsByOpeningTag.mapNotNull { item ->
        item.replace("</li>", "").trim().takeIf { it.isNotEmpty() }
    }

    // Each item becomes one line made of a space, the bullet symbol, a space, the item text and a
    // newline. The result therefore ends with a newline whenever at least one item exists.
    return buildAnnotatedString {
        textByClosingTag.forEach { text ->
            append(" $bulletString ")
            // Only "&quot;" is decoded; other HTML entities are kept as written.
            append(text.trim().replace("&quot;", "\""))
            append("\n")
        }
    }
}

/**
 * Converts an HTML string to an AnnotatedString whose links are underlined and reported to [onClick].
 */
@Composable
private fun String.toHtmlAnnotatedString(onClick: (link: String) -> Unit): AnnotatedString =
    AnnotatedString.fromHtml(
        htmlString = this,
        linkStyles = TextLinkStyles(
            style = SpanStyle(
                color = ThemeValues.accentColor,
                textDecoration = TextDecoration.Underline
            )
        ),
        linkInteractionListener = { link ->
            (link as? LinkAnnotation.Url)?.let { linkUrl ->
                onClick.invoke(linkUrl.url)
            }
        }
    )
