/*
 * Draws the price details entry as a single styled text inside a padded row that behaves as a
 * button. One string resource supplies both the visible text and the accessibility description.
 * The same onClick lambda handles taps and accessibility click actions.
 */
package app.productdetail.prices2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.evtetra.R

@Composable
fun renderPriceDetailModule(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val detailsButtonLabel = stringResource(id = R.string.price_details)
    // Padding is chained onto the caller's modifier, so callers can add size or placement while
    // the 8 dp start and top inset always stays.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(start = 8.dp, top = 8.dp)
    ) {
        // All styling sits in one span, so colour, font and spacing apply to the whole label and
        // the Text itself needs no style arguments.
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.price_details_text),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.price_details_text)
                    ),
                    letterSpacing = 0.01.em,
                    textDecoration = TextDecoration.None
                )
            ) {
                append(detailsButtonLabel)
            }
        }
        Text(
            text = text, modifier = Modifier.clearAndSetSemantics {
                role = Role.Button
                contentDescription = detailsButtonLabel
                onClick {
                    onClick()
                    // Returning true reports the accessibility click as handled.
                    true
                }
            }
                .clickable { onClick() }
                .focusable()
        )
    }
}
