/*
 * Logs the new label at INFO level, then stores it on the state accessor as the inline view label
 * override. The log line is written before the accessor is changed.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.state.State

internal class OverrideInlineViewLabelStringAction(private val label: String) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        Logger.write("GranifyInlineViewLabel String overridden to: $label", Level.INFO)
        accessor.overrideInlineViewLabelString = label
    }
}
