package com.raltetia.roktux

import androidx.compose.ui.text.font.FontFamily
import app.image.ImageLoaderFactory
import app.image.ImageLoaderProvider

/**
 * Style configuration of a layout: the colour mode it is drawn in, the font families it may name,
 * whether the app handles url actions itself, whether it is drawn edge to edge, and the holder that
 * gives the layout its saved state and hears of each change of it. Images load through the
 * [imageLoaderProvider]; no builder call sets one, so it is the app's own loader factory.
 */
class RoktUxConfig(
    val colorMode: ThemeMode? = null,
    val fontFamilies: Map<String, FontFamily>? = null,
    val handleUrlByApp: Boolean,
    val edgeToEdgeDisplay: Boolean,
    val layoutStateHolder: ViewStateHolder? = null,
    val imageLoaderProvider: ImageLoaderProvider = ImageLoaderFactory(),
)
