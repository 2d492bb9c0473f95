package theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.ui.theme.Critical
import com.evtetra.integratedexperience.ui.theme.Grey1
import com.evtetra.integratedexperience.ui.theme.Grey2
import com.evtetra.integratedexperience.ui.theme.Grey3
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Success
import com.evtetra.integratedexperience.ui.theme.SunriseDark
import com.evtetra.integratedexperience.ui.theme.SunriseOrange
import com.evtetra.integratedexperience.ui.theme.Text1
import com.evtetra.integratedexperience.ui.theme.Warning

/**
 * Fixed theme values for the shared components. As in AppThemeValues, a name does not always tell
 * the type: largeSpacing is a Color, and the *Opacity values are sizes. Colors and sizes come from
 * the integrated-experience palette (ColorKt) and Spacing scale.
 */
object ThemeValues {
    val fontFamily: FontFamily = FontFamily.Default

    // Colors
    val primaryColor: Color = Critical
    val backgroundColor: Color = MidnightPearl
    val textColor: Color = Text1
    val errorColor: Color = SunriseDark
    val accentColor: Color = Success
    val secondaryColor: Color = Muted
    /**
     * Typed as Color despite the name; callers use it as a border and a backdrop color.
     */
    val largeSpacing: Color = Color.Black
    val iconColor: Color = MidnightPearl
    val priceColor: Color = MidnightPearl
    val salePriceColor: Color = Critical
    val highlightedPriceColor: Color = Critical
    val strikePriceColor: Color = Muted
    val struckPriceColor: Color = Muted
    val progressColor: Color = Warning
    val progressTrackColor: Color = Grey2
    val frameColor: Color = Success
    val contentColor: Color = SunriseOrange
    val dialogBackground: Color = Color.White
    val cardBackground: Color = Color.White
    val cardBackgroundColor: Color = Grey1
    /** Spacing demo: outline and tint of the token-sized square (the padding demo's frame color). */
    val spacingBoxColor: Color = frameColor
    /** Spacing demo: outline and tint of the token-wide bar (the primary tint the gap demo uses). */
    val spacingBarColor: Color = primaryColor

    // Sizes
    val smallSpacing: Dp = Spacing.small
    val mediumSpacing: Dp = Spacing.medium
    val overlineSpacing: Dp = Spacing.xsmall
    val sectionSpacing: Dp = Spacing.large
    val paddingMedium: Dp = Spacing.medium
    val contentPadding: Dp = Spacing.medium
    val mediumRadius: Dp = Spacing.xsmall
    val hoverOpacity: Dp = Spacing.xsmall
    val disabledOpacity: Dp = Spacing.xxsmall
    /** Thickness of a divider line: 1dp, as the dividers of ui.common.Divider are drawn. */
    val dividerWidth: Dp = 1.dp

    // Text styles
    val headlineStyle: TextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 28.sp)
    val subtitleStyle: TextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Medium, fontSize = 18.sp, lineHeight = 24.sp)
    val labelStyle: TextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp)
    val valueStyle: TextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
    val inputStyle: TextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp)
    val hintStyle: TextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp, color = Muted)
    val successStyle: TextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp, color = Success)

    // Read through getter-style calls by some callers
    @JvmName("primaryColorValue")
    fun getPrimaryColor(): Color = primaryColor
    fun getRatingFilledColor(): Color = Warning
    fun getRatingEmptyColor(): Color = Grey3
    /** Error banner: base (frame and icon) color. */
    fun getXSmallSpacing(): Color = Critical
    /** Error banner: fill behind the message. */
    fun getSmallSpacing(): Color = Critical.copy(alpha = 0.1f)
    /** Error banner: message text color. */
    fun getXXSmallSpacing(): Color = MidnightPearl
    fun getSurfaceColor(): FontFamily = fontFamily
    fun getOnSurfaceOpacity(): Dp = Spacing.xxsmall
    fun getSecondaryOpacity(): Dp = Spacing.xsmall
    @JvmName("disabledOpacityValue")
    fun getDisabledOpacity(): Dp = disabledOpacity
    fun getHorizontalPadding(): Dp = Spacing.xsmall
}
