/*
 * Holds the app's design tokens as one object: colors parsed from the hex strings of the default
 * ThemePalette, dp sizes, font families, and text styles built from palette specs. Kotlin
 * initialises the object once, on first access, and runs the property initialisers top to bottom,
 * so each token may read only the palette and the tokens declared above it. AppColorScheme and
 * AppTypography read these values, and AppTypography re-maps many of them under other names. A
 * missing or malformed hex string turns its token black instead of failing initialisation.
 */
package theme2

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import binding.EnergyClass
import binding.ThemePalette
import res.FontRes

object AppThemeValues {
    /**
     * Declared first because every palette-derived token below reads it during initialisation; if
     * it moved lower, those reads would see it uninitialised.
     */
    private val palette: ThemePalette = ThemePalette.DEFAULT

    val primaryColor: Color = palette.primaryColorHex.parseColor()
    val backgroundColor: Color = palette.backgroundColorHex.parseColor()
    val errorColor: Color = palette.errorColorHex.parseColor()
    /**
     * These are parsed colors like the rest; AppColorScheme uses mediumSpacing as its outline.
     */
    val mediumSpacing: Color = palette.mediumSpacingHex.parseColor()
    val largeSpacing: Color = palette.largeSpacingHex.parseColor()
    val secondaryColor: Color = palette.secondaryColorHex.parseColor()
    val accentColor: Color = palette.accentColorHex.parseColor()
    val tertiaryColor: Color = palette.tertiaryColorHex.parseColor()
    val onPrimaryColor: Color = palette.onPrimaryColorHex.parseColor()
    /**
     * This color is fixed rather than taken from the palette, so changing ThemePalette does not
     * affect it.
     */
    val primaryVariantColor: Color = Color.Magenta
    /**
     * Follows the color of EnergyClass.DEFAULT instead of the palette.
     */
    val secondaryVariantColor: Color = EnergyClass.DEFAULT.colorHex.parseColor()
    /**
     * These three stay private and reach callers only through iconSize, zoomIconBackground and
     * badgeBackground. Those aliases must stay declared after them, or they would copy a value
     * that is not yet initialised.
     */
    private val backgroundVariantColor: Color = palette.backgroundVariantColorHex.parseColor()
    private val surfaceColor: Color = palette.surfaceColorHex.parseColor()
    private val onBackgroundColor: Color = palette.onBackgroundColorHex.parseColor()
    /**
     * Typed as Color despite the name: the tint of small info icons, the content color on the
     * background.
     */
    val iconSize: Color = onBackgroundColor
    /**
     * Palette dimensions are raw numbers wrapped as Dp, so a palette value of 8 becomes 8.dp;
     * smallRadius and cellSize stay private.
     */
    private val smallRadius: Dp = Dp(palette.smallRadius)
    val mediumRadius: Dp = Dp(palette.mediumRadius)
    val largeRadius: Dp = Dp(palette.largeRadius)
    val extraLargeRadius: Dp = Dp(palette.extraLargeRadius)
    val thinBorder: Dp = Dp(palette.thinBorder)
    val thickBorder: Dp = Dp(palette.thickBorder)
    val gridSize: Dp = Dp(palette.gridSize)
    private val cellSize: Dp = Dp(palette.cellSize)
    val shapeSmallValue: Dp = Dp(palette.shapeSmallValue)
    /**
     * A size despite the name, as in ThemeValues: the small gap that banners pad and space with.
     */
    val hoverOpacity: Dp = ThemeValues.hoverOpacity

    // Zoom button drawn over gallery images: a surface-coloured disc, outlined and tinted in the
    // primary colour, one grid step in from the image edge.
    val zoomIconPadding: Dp = gridSize
    val zoomIconBackground: Color = surfaceColor
    val zoomIconTint: Color = primaryColor

    // The markdown badge's background behind its error-coloured text on the product options.
    val badgeBackground: Color = backgroundVariantColor

    // Parses a hex color given without the leading '#'; null or invalid input yields the fallback
    private fun String?.parseColor(fallback: Color = Color.Black): Color {
        if (this != null) {
            return try {
                // Android's parser needs the '#' and accepts #RRGGBB, which it makes fully opaque,
                // or #AARRGGBB. It returns one packed ARGB int.
                val pixel = AndroidColor.parseColor("#$this")
                // Unpacks each 8-bit channel into the range 0..1; masking with 0xFF after the
                // shift strips the sign bits that an opaque, and therefore negative, int carries.
                // Example: "3366CC" gives 0xFF3366CC, so red is 51/255 = 0.2, green 102/255 = 0.4,
                // blue 204/255 = 0.8 and alpha 255/255 = 1.
                Color(
                    red = (pixel shr 16 and 0xFF) / 255f,
                    green = (pixel shr 8 and 0xFF) / 255f,
                    blue = (pixel and 0xFF) / 255f,
                    alpha = (pixel shr 24 and 0xFF) / 255f
                )
            } catch (e: IllegalArgumentException) {
                // Android's parser throws IllegalArgumentException for unknown colors; catching it
                // keeps one bad palette entry from breaking the initialisation of the whole
                // object.
                fallback
            }
        }
        // Reached only when the receiver is null.
        return fallback
    }

    /**
     * A font family from the primary font resources; Compose picks among its entries by the
     * requested weight and style, so a weight with no entry of its own is served by the nearest
     * available one.
     */
    private val shapeSmall = FontFamily(
        Font(FontRes.primaryLight, FontWeight.Light),
        Font(FontRes.primaryRegular, FontWeight.Normal),
        Font(FontRes.primaryMedium, FontWeight.Medium),
        Font(FontRes.primaryBold, FontWeight.Bold),
        Font(FontRes.primaryItalic, FontWeight.Normal, FontStyle.Italic),
    )

    /**
     * The secondary resources offer only Normal, Medium and a Normal italic, so other weights have
     * no file of their own.
     */
    private val shapeMedium = FontFamily(
        Font(FontRes.secondaryRegular, FontWeight.Normal),
        Font(FontRes.secondaryMedium, FontWeight.Medium),
        Font(FontRes.secondaryItalic, FontWeight.Normal, FontStyle.Italic),
    )

    /**
     * The tertiary resources have no italic entry, so italic requests have no matching file.
     */
    private val shapeLarge = FontFamily(
        Font(FontRes.tertiaryRegular, FontWeight.Normal),
        Font(FontRes.tertiaryMedium, FontWeight.Medium),
        Font(FontRes.tertiaryBold, FontWeight.Bold),
    )

    /**
     * The only public family here: it covers the full brand weight range from Thin to Black, each
     * weight with an italic, plus the BrandCustom weight. The final entry, given no weight,
     * registers at Normal.
     */
    val shapeExtra = FontFamily(
        Font(FontRes.brandBlack, FontWeight.Black),
        Font(FontRes.brandBlackItalic, FontWeight.Black, FontStyle.Italic),
        Font(FontRes.brandBold, FontWeight.Bold),
        Font(FontRes.brandBoldItalic, FontWeight.Bold, FontStyle.Italic),
        Font(FontRes.brandDemiBold, FontWeight.SemiBold),
        Font(FontRes.brandDemiBoldItalic, FontWeight.SemiBold, FontStyle.Italic),
        Font(FontRes.brandExtraBold, FontWeight.ExtraBold),
        Font(FontRes.brandExtraBoldItalic, FontWeight.ExtraBold, FontStyle.Italic),
        Font(FontRes.brandExtraLight, FontWeight.ExtraLight),
        Font(FontRes.brandExtraLightItalic, FontWeight.ExtraLight, FontStyle.Italic),
        Font(FontRes.brandItalic, FontWeight.Normal, FontStyle.Italic),
        Font(FontRes.brandLight, FontWeight.Light),
        Font(FontRes.brandLightItalic, FontWeight.Light, FontStyle.Italic),
        Font(FontRes.brandMedium, FontWeight.Medium),
        Font(FontRes.brandMediumItalic, FontWeight.Medium, FontStyle.Italic),
        Font(FontRes.brandRegular, FontWeight.Normal),
        Font(FontRes.brandRegularItalic, FontWeight.Normal, FontStyle.Italic),
        Font(FontRes.brandThin, FontWeight.Thin),
        Font(FontRes.brandThinItalic, FontWeight.Thin, FontStyle.Italic),
        Font(FontRes.brandCustomWeight, FontWeight.BrandCustom),
        Font(FontRes.brandCustomWeight),
    )

    /**
     * Each style is built once from the matching palette spec via toTextStyle. AppTypography
     * re-exports these by position under different names, so edit them with both lists in view.
     */
    val displayStyle: TextStyle = palette.displayStyleSpec.toTextStyle()
    val headlineStyle: TextStyle = palette.headlineStyleSpec.toTextStyle()
    val titleStyle: TextStyle = palette.titleStyleSpec.toTextStyle()
    val bodyStyle: TextStyle = palette.bodyStyleSpec.toTextStyle()
    val captionStyle: TextStyle = palette.captionStyleSpec.toTextStyle()
    val labelStyle: TextStyle = palette.labelStyleSpec.toTextStyle()
    val cardTextStyle: TextStyle = palette.cardTextSpec.toTextStyle()
    val chipTextStyle: TextStyle = palette.chipTextSpec.toTextStyle()
    val inputTextStyle: TextStyle = palette.inputTextSpec.toTextStyle()
    val dialogTextStyle: TextStyle = palette.dialogTextSpec.toTextStyle()
    val tabTextStyle: TextStyle = palette.tabTextSpec.toTextStyle()
    val menuTextStyle: TextStyle = palette.menuTextSpec.toTextStyle()
    val heroTextStyle: TextStyle = palette.heroTextSpec.toTextStyle()
    val subtitleTextStyle: TextStyle = palette.subtitleTextSpec.toTextStyle()
    val navTextStyle: TextStyle = palette.navTextSpec.toTextStyle()
    val footerTextStyle: TextStyle = palette.footerTextSpec.toTextStyle()
    val bodyTextStyle: TextStyle = palette.bodyTextSpec.toTextStyle()
    val titleTextStyle: TextStyle = palette.titleTextSpec.toTextStyle()
    val labelTextStyle: TextStyle = palette.labelTextSpec.toTextStyle()
    val captionTextStyle: TextStyle = palette.captionTextSpec.toTextStyle()
    val buttonTextStyle: TextStyle = palette.buttonTextSpec.toTextStyle()
    val overlineTextStyle: TextStyle = palette.overlineTextSpec.toTextStyle()
    val tooltipTextStyle: TextStyle = palette.tooltipTextSpec.toTextStyle()
    val listTextStyle: TextStyle = palette.listTextSpec.toTextStyle()
    val toastTextStyle: TextStyle = palette.toastTextSpec.toTextStyle()
    val bannerTextStyle: TextStyle = palette.bannerTextSpec.toTextStyle()
    val avatarTextStyle: TextStyle = palette.avatarTextSpec.toTextStyle()
    val badgeTextStyle: TextStyle = palette.badgeTextSpec.toTextStyle()
    val frameTextStyle: TextStyle = palette.frameTextSpec.toTextStyle()
    val iconTextStyle: TextStyle = palette.iconTextSpec.toTextStyle()

    /**
     * Gap between an icon and the text beside it (8dp, the integrated-experience xsmall step).
     */
    val iconSpacing: Dp = com.evtetra.integratedexperience.ui.theme.Spacing.xsmall

    /**
     * Small padding above the special financing image (4dp, the xxsmall step).
     */
    val paddingSmall: Dp = com.evtetra.integratedexperience.ui.theme.Spacing.xxsmall

    /**
     * A size despite the name: the gap between the rows of the group products list (8dp).
     */
    val surfaceTint: Dp = com.evtetra.integratedexperience.ui.theme.Spacing.xsmall
}
