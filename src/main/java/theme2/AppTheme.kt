/*
 * Applies AppColorScheme and ThemeTypography through MaterialTheme, so composables inside content
 * read them from MaterialTheme.
 */
package theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = AppColorScheme,
        typography = ThemeTypography,
        content = content,
    )
}
