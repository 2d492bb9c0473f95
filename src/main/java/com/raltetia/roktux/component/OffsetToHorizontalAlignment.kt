/*
 * Turns an animation vector back into a BaselineShift by exact float match. 0 gives None, 0.5
 * gives Superscript, and any other value, including a midway 0.25, gives Subscript.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private object OffsetToHorizontalAlignment : Function1<AnimationVector1D, BaselineShift> {
    override operator fun invoke(value: AnimationVector1D) = toAlignment(value)

    private fun toAlignment(it: AnimationVector1D) = when (it.value) {
        0f -> BaselineShift.None
        .5f -> BaselineShift.Superscript
        else -> BaselineShift.Subscript
    }
}
