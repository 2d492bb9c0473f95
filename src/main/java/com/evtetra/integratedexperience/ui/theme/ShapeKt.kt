/*
 * Sets Material 3 corner rounding of 4dp, 8dp and 16dp for small, medium and large shapes, which
 * IntegratedExperienceTheme applies.
 */
package com.evtetra.integratedexperience.ui.theme

import androidx.annotation.Keep
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

@Keep
val Shapes =
    Shapes(small = RoundedCornerShape(4.dp), medium = RoundedCornerShape(8.dp), large = RoundedCornerShape(16.dp))
