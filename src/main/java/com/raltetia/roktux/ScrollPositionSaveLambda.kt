/*
 * Save half of the custom-state mapSaver. It returns the current map unchanged and does not use
 * the SaverScope.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope

internal object ScrollPositionSaveLambda : (SaverScope, MutableState<Map<String, Int>>) -> Map<String, Any> {
    override fun invoke(
        scope: SaverScope,
        it: MutableState<Map<String, Int>>
    ): Map<String, Any> {
        return it.value
    }
}
