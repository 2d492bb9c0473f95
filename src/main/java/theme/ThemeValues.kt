package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * The spacings and rating-histogram colours that the product reviews view (pdp.components) lays
 * out with: the Spacing scale's steps and theme2.ThemeValues' progress colours.
 */
object ThemeValues {
    val smallSpacing: Dp = Spacing.small
    val mediumSpacing: Dp = Spacing.medium
    val largeSpacing: Dp = Spacing.large
    val progressColor: Color = theme2.ThemeValues.progressColor
    val progressTrackColor: Color = theme2.ThemeValues.progressTrackColor
}
