/*
 * Exposes the app's named text styles: most alias AppThemeValues styles by position, two derive
 * from them, and a fixed size scale is built from plain font sizes with bold and underlined-link
 * variants. Initialising this object reads AppThemeValues, which initialises it first.
 */
package theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

data object AppTypography {
    /**
     * Styles are paired by position, not by name: the n-th style here is the n-th text style
     * declared in AppThemeValues. So body is titleStyle, caption is bodyStyle and display is
     * overlineTextStyle. The error style below copies bodyStyle, which this object exposes as
     * caption, and changes only its color.
     */
    val headline: TextStyle = AppThemeValues.displayStyle
    val title: TextStyle = AppThemeValues.headlineStyle
    val body: TextStyle = AppThemeValues.titleStyle
    val caption: TextStyle = AppThemeValues.bodyStyle
    val label: TextStyle = AppThemeValues.captionStyle
    val overline: TextStyle = AppThemeValues.labelStyle
    val button: TextStyle = AppThemeValues.cardTextStyle
    val subtitle: TextStyle = AppThemeValues.chipTextStyle
    val hero: TextStyle = AppThemeValues.inputTextStyle
    val nav: TextStyle = AppThemeValues.dialogTextStyle
    val footer: TextStyle = AppThemeValues.tabTextStyle
    val tabText: TextStyle = AppThemeValues.menuTextStyle
    val menuText: TextStyle = AppThemeValues.heroTextStyle
    val dialogText: TextStyle = AppThemeValues.subtitleTextStyle
    val listText: TextStyle = AppThemeValues.navTextStyle
    val tooltipText: TextStyle = AppThemeValues.footerTextStyle
    val bannerText: TextStyle = AppThemeValues.bodyTextStyle
    val toastText: TextStyle = AppThemeValues.titleTextStyle
    val badgeText: TextStyle = AppThemeValues.labelTextStyle
    val avatarText: TextStyle = AppThemeValues.captionTextStyle
    val iconText: TextStyle = AppThemeValues.buttonTextStyle
    val display: TextStyle = AppThemeValues.overlineTextStyle
    val largeTitle: TextStyle = AppThemeValues.tooltipTextStyle
    val smallTitle: TextStyle = AppThemeValues.listTextStyle
    val cardTitle: TextStyle = AppThemeValues.toastTextStyle
    val bodyText: TextStyle = AppThemeValues.bannerTextStyle
    val labelText: TextStyle = AppThemeValues.avatarTextStyle
    val captionText: TextStyle = AppThemeValues.badgeTextStyle
    val overlineText: TextStyle = AppThemeValues.frameTextStyle
    val headlineText: TextStyle = AppThemeValues.iconTextStyle
    /** Body text in the theme's error colour. */
    val error: TextStyle = AppThemeValues.bodyStyle.copy(color = AppThemeValues.errorColor)
    /** The product short description: body text. */
    val descriptionText: TextStyle = body

    // The type scale that the design demo's typography page lists: one font size a step (xs 12sp
    // up to 8xl 96sp), each with a bold variant, and label and body sizes with an underlined link.
    private fun step(size: Int) = TextStyle(fontSize = size.sp)
    /**
     * Each copy leaves its receiver untouched; bold changes only the weight and link only the
     * decoration, so every variant keeps its base size.
     */
    private fun TextStyle.bold() = copy(fontWeight = FontWeight.Bold)
    private fun TextStyle.link() = copy(textDecoration = TextDecoration.Underline)
    /**
     * step sets only fontSize; family, color and line height stay unspecified and come from
     * whatever style it is merged with.
     */
    val labelXs: TextStyle = step(12)
    val labelXsBold: TextStyle = labelXs.bold()
    val labelXsLink: TextStyle = labelXs.link()
    val labelSm: TextStyle = step(14)
    val labelSmBold: TextStyle = labelSm.bold()
    val labelSmLink: TextStyle = labelSm.link()
    /**
     * Label and body steps get Link variants; title and display steps get only Bold.
     */
    val bodyBase: TextStyle = step(16)
    val bodyBaseBold: TextStyle = bodyBase.bold()
    val bodyBaseLink: TextStyle = bodyBase.link()
    val bodyLg: TextStyle = step(18)
    val bodyLgBold: TextStyle = bodyLg.bold()
    val bodyLgLink: TextStyle = bodyLg.link()
    /**
     * This is the same 18sp as bodyLg, kept as a separate token.
     */
    val titleLg: TextStyle = step(18)
    val titleLgBold: TextStyle = titleLg.bold()
    val titleXl: TextStyle = step(20)
    val titleXlBold: TextStyle = titleXl.bold()
    val title2xl: TextStyle = step(24)
    val title2xlBold: TextStyle = title2xl.bold()
    val title3xl: TextStyle = step(30)
    val title3xlBold: TextStyle = title3xl.bold()
    val title4xl: TextStyle = step(36)
    val title4xlBold: TextStyle = title4xl.bold()
    /**
     * The display steps run 48, 60 and 72, then jump to 96sp.
     */
    val display5xl: TextStyle = step(48)
    val display5xlBold: TextStyle = display5xl.bold()
    val display6xl: TextStyle = step(60)
    val display6xlBold: TextStyle = display6xl.bold()
    val display7xl: TextStyle = step(72)
    val display7xlBold: TextStyle = display7xl.bold()
    val display8xl: TextStyle = step(96)
    val display8xlBold: TextStyle = display8xl.bold()
}
