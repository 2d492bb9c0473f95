/*
 * Restore half of the custom-state mapSaver. It rebuilds the state from the saved map, so {"a" to
 * 3, "b" to null} becomes {"a" to 3}.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ScrollPositionRestoreLambda : (Map<String, Any?>) -> MutableState<Map<String, Int>> {
    override fun invoke(it: Map<String, Any?>): MutableState<Map<String, Int>> {
        // Keep only the integer entries of the restored map.
        return mutableStateOf(
            it.filterValues { value -> value is Int }
                .mapValues { entry -> entry.value as Int }
        )
    }
}
