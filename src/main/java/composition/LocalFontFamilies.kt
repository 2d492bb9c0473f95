package composition

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * The font families the placement's layout may name, by name (com.raltetia.roktux's
 * DIComponentInjectorContent provides the icon font together with the families the host app
 * gives). No families where nothing provides them.
 */
val LocalFontFamilies = staticCompositionLocalOf<ImmutableMap<String, FontFamily>> { persistentMapOf() }
