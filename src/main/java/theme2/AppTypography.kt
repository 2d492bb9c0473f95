package theme2

import androidx.compose.ui.text.TextStyle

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
}
