/*
 * Takes the offer index and custom states reported by the layout and writes them into RoktLayout's
 * saveable holders. The values then survive recreation and seed the next view model factory.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SaveScrollStateLambda(
    val offerIndex: MutableIntState,
    val customStates: MutableState<Map<String, Int>>
) : (Int, Map<String, Int>) -> Unit {
    override fun invoke(
        scrollIndex: Int,
        scrollPosition: Map<String, Int>
    ) {

        offerIndex.intValue = scrollIndex
        customStates.value = scrollPosition
    }
}
