/*
 * Defines the app's fixed palette as top-level Compose colors in 0xAARRGGBB form. Opacity variants
 * come from copy, which keeps the RGB and replaces only alpha, so MidnightPearlOpacity80 is
 * MidnightPearl at 0.8 alpha. ThemeKt maps several of these colors into the Material scheme.
 */
package com.evtetra.integratedexperience.ui.theme


import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color

@Keep
val MidnightPearl = Color(0xFF28334A)

@Keep
val MidnightPearlOpacity80 = MidnightPearl.copy(0.8f)

@Keep
val MidnightPearlOpacity20 = MidnightPearl.copy(0.2f)

@Keep
val SunriseOrange = Color(0xFFF47963)

@Keep
val SunriseLight = Color(0xFFF59479)

@Keep
val SunriseDark = Color(0xFFD34422)

/**
 * Built opaque, then set to 0.75 alpha by copy, so the dimming strength is changed here and not in
 * the hex value.
 */
@Keep
val Backdrop = Color(0xFF1E1E1E).copy(alpha = 0.75f)

@Keep
val Success = Color(0xFF374FC7)

@Keep
val Warning = Color(0xFFFCD34D)

@Keep
val Critical = Color(0xFFDA291C)

/**
 * Same value as Grey2, just as Muted equals Grey4; editing one of a pair leaves the other
 * unchanged.
 */
@Keep
val Border = Color(0xFFDDDFE5)

@Keep
val Muted = Color(0xFF6E768B)

@Keep
val BlackOpacity5 = Color.Black.copy(alpha = 0.05f)

@Keep
val BlackOpacity10 = Color.Black.copy(alpha = 0.1f)

@Keep
val BlackOpacity25 = Color.Black.copy(alpha = 0.25f)

@Keep
val BlackOpacity50 = Color.Black.copy(alpha = 0.5f)

@Keep
val BlackOpacity60 = Color.Black.copy(alpha = 0.6f)

@Keep
val BlackOpacity75 = Color.Black.copy(alpha = 0.75f)

@Keep
val BlackOpacity90 = Color.Black.copy(alpha = 0.9f)

@Keep
val Grey1 = Color(0xFFF8F9FA)

@Keep
val Grey1Opacity20 = Grey1.copy(0.2f)

@Keep
val Grey2 = Color(0xFFDDDFE5)

@Keep
val Grey3 = Color(0xFFAAAFBB)

@Keep
val Grey4 = Color(0xFF6E768B)

@Keep
val Grey5 = Color(0xFF4C556C)

@Keep
val Grey6 = Color(0xFFCED1DA)

@Keep
val Grey7 = Color(0xFFF0F0EF)

@Keep
val ShimmerGrey: Color = Color.LightGray

@Keep
val ImagePlaceHolder = Color(0xFFD9D9D9)

@Keep
val Text1 = Color(0xFF4A4A44)

@Keep
val DividerColor = androidx.compose.ui.graphics.Color(0xFFD4D6DB)
