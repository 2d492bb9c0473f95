/*
 * Wraps one program and an intent callback as a no-argument click action. Each call sends that
 * program as a play-or-reminder intent.
 */
package com.evtetra.v2.cyneren

import com.evtetra.CyneRen.entity.ProgramData

internal class CyneRenItemClick(
    private val onIntent              : (CyneRenIntent) -> Unit,
    private val programData           : ProgramData,
) : () -> Unit {
    override fun invoke() = onClick()
    fun onClick() {
        onIntent(CyneRenIntent.OnPlayOrReminderIconClicked(programData))
    }
}
