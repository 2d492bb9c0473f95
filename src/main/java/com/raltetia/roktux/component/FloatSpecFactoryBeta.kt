/*
 * Gives a Float-valued transition over nullable TransitionState, aliased as DeliveryOptions, one
 * tween animation spec whose length is fixed when the factory is constructed.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.layout2.TransitionState as DeliveryOptions

@Suppress("detekt:MaxLineLength", "detekt:MagicNumber")
internal class FloatSpecFactoryBeta(private val durationMillis: Int) {
    @Suppress("detekt:UnusedPrivateMember")
    @Composable
    fun createSpec(segment: Transition.Segment<DeliveryOptions?>): FiniteAnimationSpec<Float> {
        return tween(durationMillis)
    }
}
