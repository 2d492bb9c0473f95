/*
 * Supplies a tween animation spec of fixed length for FontStyle values, which are animated by a
 * transition over nullable TransitionState imported here under the alias DeliveryOptions.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.layout2.TransitionState as DeliveryOptions
import androidx.compose.ui.text.font.FontStyle

@Suppress("detekt:MaxLineLength", "detekt:MagicNumber")
internal class ValueSpecFactory2(private val durationMillis: Int) {
    @Suppress("detekt:UnusedPrivateMember")
    @Composable
    fun createSpec(segment: Transition.Segment<DeliveryOptions?>): FiniteAnimationSpec<FontStyle> {
        return tween(durationMillis)
    }
}
