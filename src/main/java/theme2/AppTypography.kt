package theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Each entry points at a different-named AppThemeValues style, shifted by one place down the list
 * (headline is displayStyle, title is headlineStyle). Keep this mapping when renaming either side,
 * or screens will get a different style. Nothing shown reads from this object; AppTheme passes
 * ThemeTypography to MaterialTheme.
 */
data object AppTypography {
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

    // Size-scale tokens (the typography demo's rows). The names follow the xs, sm, base, lg, xl,
    // 2xl .. 8xl type scale; sizes and line heights are that scale's usual values (no file in the
    // tree gives them). Bold is the same size in bold; Link is the same size underlined.
    val labelXs: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val labelXsBold: TextStyle = labelXs.copy(fontWeight = FontWeight.Bold)
    val labelXsLink: TextStyle = labelXs.copy(textDecoration = TextDecoration.Underline)
    val labelSm: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val labelSmBold: TextStyle = labelSm.copy(fontWeight = FontWeight.Bold)
    val labelSmLink: TextStyle = labelSm.copy(textDecoration = TextDecoration.Underline)
    val bodyBase: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    val bodyBaseBold: TextStyle = bodyBase.copy(fontWeight = FontWeight.Bold)
    val bodyBaseLink: TextStyle = bodyBase.copy(textDecoration = TextDecoration.Underline)
    val bodyLg: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 28.sp)
    val bodyLgBold: TextStyle = bodyLg.copy(fontWeight = FontWeight.Bold)
    val bodyLgLink: TextStyle = bodyLg.copy(textDecoration = TextDecoration.Underline)
    val titleLg: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 28.sp)
    val titleLgBold: TextStyle = titleLg.copy(fontWeight = FontWeight.Bold)
    val titleXl: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp)
    val titleXlBold: TextStyle = titleXl.copy(fontWeight = FontWeight.Bold)
    val title2xl: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp)
    val title2xlBold: TextStyle = title2xl.copy(fontWeight = FontWeight.Bold)
    val title3xl: TextStyle = TextStyle(fontSize = 30.sp, lineHeight = 36.sp)
    val title3xlBold: TextStyle = title3xl.copy(fontWeight = FontWeight.Bold)
    val title4xl: TextStyle = TextStyle(fontSize = 36.sp, lineHeight = 40.sp)
    val title4xlBold: TextStyle = title4xl.copy(fontWeight = FontWeight.Bold)
    val display5xl: TextStyle = TextStyle(fontSize = 48.sp, lineHeight = 48.sp)
    val display5xlBold: TextStyle = display5xl.copy(fontWeight = FontWeight.Bold)
    val display6xl: TextStyle = TextStyle(fontSize = 60.sp, lineHeight = 60.sp)
    val display6xlBold: TextStyle = display6xl.copy(fontWeight = FontWeight.Bold)
    val display7xl: TextStyle = TextStyle(fontSize = 72.sp, lineHeight = 72.sp)
    val display7xlBold: TextStyle = display7xl.copy(fontWeight = FontWeight.Bold)
    val display8xl: TextStyle = TextStyle(fontSize = 96.sp, lineHeight = 96.sp)
    val display8xlBold: TextStyle = display8xl.copy(fontWeight = FontWeight.Bold)
}
