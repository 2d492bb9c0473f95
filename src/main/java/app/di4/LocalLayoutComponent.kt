package app.di4

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The component of the layout being composed, provided by the layout's injector content.
 */
val LocalLayoutComponent = staticCompositionLocalOf<Component> {
    error("No layout component provided")
}
