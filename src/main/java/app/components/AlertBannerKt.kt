/*
 * Draws a rounded alert card. An outer Box and a padded full-width Row share the banner colour.
 * Inside them, an accent-coloured row holds an icon, a gap, and a column with the heading and an
 * optional subheading. AlertErrorBanner supplies the error icon and three fixed theme colours, so
 * callers pass only the text.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.icons.ErrorIcons
import theme2.ThemeValues

@Composable
fun AlertBanner(modifier: Modifier = Modifier, heading: String, subHeading: String, contentDescription: String, iconRes: Int, color: Color, accentColor: Color, textColor: Color) {
    // The Box and the Row below both use the same colour and rounded shape, so the padding band
    // around the accent row is filled with the banner colour.
    Box(modifier = modifier.background(color, RoundedCornerShape(ThemeValues.getOnSurfaceOpacity())), contentAlignment = Alignment.TopStart) {
        // Padding comes after background, so the inset stays coloured; the start inset uses
        // getSecondaryOpacity and the other three sides use getOnSurfaceOpacity.
        Row(modifier = Modifier.fillMaxWidth().background(color, RoundedCornerShape(ThemeValues.getOnSurfaceOpacity())).padding(start = ThemeValues.getSecondaryOpacity(), top = ThemeValues.getOnSurfaceOpacity(), end = ThemeValues.getOnSurfaceOpacity(), bottom = ThemeValues.getOnSurfaceOpacity()), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The background is applied before padding, so the accent colour also fills the
            // horizontal and vertical inset around the icon and text.
            Row(modifier = Modifier.background(accentColor).padding(horizontal = ThemeValues.getDisabledOpacity(), vertical = ThemeValues.getSecondaryOpacity()).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The icon is tinted with the banner colour, not textColor, so it matches the
                // outer card against the accent background.
                Icon(painter = painterResource(iconRes), contentDescription = contentDescription, tint = color)
                Spacer(Modifier.width(ThemeValues.getSecondaryOpacity()))
                Column(modifier = Modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                    Text(text = heading, style = ThemeValues.headlineStyle.copy(color = textColor), textAlign = TextAlign.Start)
                    // The subheading is skipped when empty; AlertErrorBanner defaults it to "",
                    // which gives a heading-only banner.
                    if (subHeading.length > 0) Text(text = subHeading, modifier = Modifier.align(Alignment.CenterHorizontally), style = ThemeValues.headlineStyle.copy(color = textColor), textAlign = TextAlign.Start)
                }
            }
        }
    }
}

@Composable
fun AlertErrorBanner(modifier: Modifier = Modifier, heading: String, subHeading: String = "", contentDescription: String) {
    // Callers cannot override the icon or the colours here, only the text, description and
    // modifier.
    AlertBanner(modifier = modifier, heading = heading, subHeading = subHeading, contentDescription = contentDescription, iconRes = ErrorIcons.ERROR, color = ThemeValues.getXSmallSpacing(), accentColor = ThemeValues.getSmallSpacing(), textColor = ThemeValues.getXXSmallSpacing())
}
