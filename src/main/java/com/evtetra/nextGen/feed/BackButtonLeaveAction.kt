/*
 * Calls the back-button callback after a short pause, but only when the leave flag is already true
 * at the moment of invocation.
 */
package com.evtetra.nextGen.feed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class BackButtonLeaveAction(
    private val onBackButtonClick: () -> Unit,
    private val shouldLeaveExperience: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        if (shouldLeaveExperience.value) {
            delay(LEAVE_MARGIN_PERIOD)
            onBackButtonClick()
        }
    }

    private companion object {
        /**
         * Pause in milliseconds, since delay takes a Long millisecond count, so the callback fires
         * 200 ms after the check.
         */
        const val LEAVE_MARGIN_PERIOD = 200L
    }
}
