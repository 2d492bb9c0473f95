package com.raltetia.roktsdk

import app.fonts.FontItemModel

/**
 * The name a downloaded font is stored and looked up under: its PostScript name when the font has
 * one, else its font name.
 */
internal fun fontPostScriptNameOrFontName(fontItem: FontItemModel): String =
    fontItem.fontPostScriptName ?: fontItem.fontName
