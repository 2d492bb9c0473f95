package theme

/**
 * The app's theme colours, read by name (AppColors.errorColor); the same object as theme2.AppThemeValues.
 */
typealias AppColors = theme2.AppThemeValues
