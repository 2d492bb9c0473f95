/*
 * Positioning callback that ignores the coordinates and sets the flag true; the layout then sends
 * LayoutReady.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class LayoutPositionedFlagLambda(val flag: MutableState<Boolean>) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        flag.value = true
    }
}
