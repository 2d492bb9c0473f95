/*
 * Maps a BaselineShift to a one-dimensional animation vector. None becomes 0, Superscript becomes
 * 0.5, and any other shift becomes -0.5; for example, both Subscript and BaselineShift(0.2f) give
 * -0.5.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private object HorizontalAlignmentOffset: Function1<BaselineShift, AnimationVector1D> {
    override operator fun invoke(value: BaselineShift) = toOffsetSpec(value)

    private fun toOffsetSpec(it: BaselineShift) = when (it) {
        BaselineShift.None -> AnimationVector1D(0f)
        BaselineShift.Superscript -> AnimationVector(.5f)
        else -> AnimationVector(-.5f)
    }

}
