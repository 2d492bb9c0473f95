/*
 * Returns a completion message naming setRestrictionState and the state's string form, in the
 * shape "Completed: setRestrictionState (state: …)".
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.RestrictionState

internal class SetRestrictionStateCompleted(
    private val sdk: SDK,
    private val restrictionState: RestrictionState,
) : () -> String {
    override fun invoke(): String {
        return "Completed: " + SDK::setRestrictionState.name + " (state: $restrictionState)"
    }
}
