package com.raltetia.roktux

/**
 * Colour theme the ad layouts are drawn in: forced light, forced dark, or the system setting.
 */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}

/** The same theme choice under the name the device helpers use. */
typealias Theme = ThemeMode

/** The same theme choice under the name the layout entry points use. */
typealias ColorMode = ThemeMode
