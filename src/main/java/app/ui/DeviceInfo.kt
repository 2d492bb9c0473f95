/*
 * Builds a readable device name and decides whether dark mode applies.
 */
package app.ui

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.raltetia.roktux.Theme

fun getDeviceName(): String {
    val manufacturerDefault = Build.MANUFACTURER ?: "unknown"
    val modelDefault = Build.MODEL ?: "unknown"
    // If the model already starts with the maker, only the model is used, so maker Acme with model
    // Acme X1 gives Acme X1 rather than Acme Acme X1.
    return if (modelDefault.startsWith(manufacturerDefault)) {
        modelDefault.capitalized()
    } else {
        "${manufacturerDefault.capitalized()} $modelDefault"
    }.normalized()
}

@Composable
internal fun isSystemInDarkMode(theme: Theme?): Boolean {
    // LIGHT and DARK force the mode, while null or any other theme follows the system setting.
    val forcedDarkMode: Boolean? = when {
        theme == null -> null
        theme === Theme.LIGHT -> false
        theme === Theme.DARK -> true
        else -> isSystemInDarkTheme()
    }
    return forcedDarkMode ?: isSystemInDarkTheme()
}
