/*
 * Disposing this effect result sets the given leave flag to true, and BackButtonLeaveAction acts
 * only when such a flag is true.
 */
package com.evtetra.nextGen.feed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class LeaveExperienceOnDispose(private val shouldLeaveExperience: MutableState<Boolean>) :
    DisposableEffectResult {
    override fun dispose() {
        shouldLeaveExperience.value = true
    }
}
