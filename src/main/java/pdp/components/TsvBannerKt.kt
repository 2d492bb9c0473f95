/*
 * Draws a full-width text banner from a string resource. It has an accent-colored background and
 * title typography recolored with the theme's error color.
 */
package pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources9.ResourceIdsPrimary
import theme2.AppThemeValues
import theme2.AppTypography

@Composable
fun TsvBanner(modifier: Modifier = Modifier) {
    val tsvBannerText = stringResource(ResourceIdsPrimary.tsvBannerText)
    // Background is applied before padding, so the color also fills the padded area. padding takes
    // AppThemeValues.hoverOpacity, which the compiler requires to be a Dp.
    Text(
        text = tsvBannerText,
        modifier = modifier
            .fillMaxWidth()
            .background(AppThemeValues.accentColor)
            .padding(AppThemeValues.hoverOpacity),
        style = AppTypography.title.copy(color = AppThemeValues.errorColor)
    )
}
