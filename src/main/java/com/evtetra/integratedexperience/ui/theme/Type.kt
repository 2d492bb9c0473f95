/*
 * Defines the app's Material 3 text scale as private styles that set only size, line height and
 * sometimes Medium weight, then passes them by name into the public Typography. None of these
 * styles names a font family, so they fall back to the theme default. A separate font family maps
 * four font files to five weights. Extension getters on Typography add title, search and
 * extra-small body styles, and each getter builds a new TextStyle every time it is read.
 */
package com.evtetra.integratedexperience.ui.theme

import androidx.annotation.Keep
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.R

/**** Set of Material typography styles to start with ****/
private val displayLarge = TextStyle(
    fontSize = 57.sp,
    lineHeight = 64.sp,
)
private val displayMedium = TextStyle(
    fontSize = 45.sp,
    lineHeight = 52.sp,
)
private val displaySmall = TextStyle(
    fontSize = 36.sp,
    lineHeight = 44.sp,
)
private val headlineLarge = TextStyle(
    fontSize = 32.sp,
    lineHeight = 40.sp,
)
private val headlineMedium = TextStyle(
    fontSize = 28.sp,
    lineHeight = 36.sp,
)
private val headlineSmall = TextStyle(
    fontSize = 24.sp,
    lineHeight = 32.sp,
)
private val titleLarge = TextStyle(
    fontSize = 22.sp,
    lineHeight = 28.sp,
)
/**
 * Title and label styles set FontWeight.Medium, while display, headline and body styles leave the
 * weight unset.
 */
private val titleMedium = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 24.sp,
)
private val titleSmall = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp,
)
private val bodyLarge = TextStyle(
    fontSize = 16.sp,
    lineHeight = 24.sp,
)
private val bodyMedium = TextStyle(
    fontSize = 14.sp,
    lineHeight = 20.sp,
)
private val bodySmall = TextStyle(
    fontSize = 12.sp,
    lineHeight = 16.sp,
)
private val labelLarge = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp,
)
private val labelMedium = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 16.sp,
)
private val labelSmall = TextStyle(
    fontSize = 11.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 16.sp,
)
/**
 * All fifteen styles above are passed by name, so each one replaces the library default for its
 * slot.
 */
val Typography = Typography(
    titleLarge = titleLarge,
    titleMedium = titleMedium,
    titleSmall = titleSmall,
    headlineLarge = headlineLarge,
    headlineMedium = headlineMedium,
    headlineSmall = headlineSmall,
    bodyLarge = bodyLarge,
    bodyMedium = bodyMedium,
    bodySmall = bodySmall,
    displayLarge = displayLarge,
    displayMedium = displayMedium,
    displaySmall = displaySmall,
    labelLarge = labelLarge,
    labelMedium = labelMedium,
    labelSmall = labelSmall,
)

/**
 * Weight 450 and Medium both load tt_norms_pro_medium, which gives searchTextStyle's
 * FontWeight(450) a declared face; no italic faces are registered.
 */
val ttNormsFontFamily = FontFamily(
    Font(R.font.tt_norms_pro_normal, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.tt_norms_pro_medium, FontWeight(450), FontStyle.Normal),
    Font(R.font.tt_norms_pro_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.tt_norms_pro_demibold, FontWeight.SemiBold, FontStyle.Normal),
    Font(R.font.tt_norms_pro_bold, FontWeight.Bold, FontStyle.Normal),
)

/**** Additional Typography Styles ****/
val Typography.title: TextStyle
    @Keep
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )

/**
 * The only style that uses ttNormsFontFamily; it sets no line height.
 */
val Typography.searchTextStyle: TextStyle
    @Keep
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight(450),
        fontFamily = ttNormsFontFamily
    )

// Based on the app-wide Typography, not on the receiver
val Typography.bodyXSmall: TextStyle
    /**
     * The copy restates bodySmall's own 12sp and 16sp, so the result has bodySmall's values.
     */
    @Keep
    get() = Typography.bodySmall.copy(
        fontSize = 12.sp,
        lineHeight = 16.sp
    )
