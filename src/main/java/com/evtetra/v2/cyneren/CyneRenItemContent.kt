/*
 * Draws the list row at a given index as a date header above a program card. The card's reminder
 * state is looked up by the program's show code.
 */
package com.evtetra.v2.cyneren

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evtetra.CyneRen.entity.ProgramData

class CyneRenItemContent(
    private val items: List<ProgramData>,
    private val showDateHeader: Boolean,
    private val dateHeaderMap: Map<String, Any>,
    private val showReminderFlags: Map<String, Boolean>,
    private val uiEventHandler: (CyneRenIntent) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val data = items[index]

        Column {
            ProgramItemDateHeader(data, showDateHeader, dateHeaderMap)
            // A show code missing from the map counts as no reminder.
            val showReminder = showReminderFlags[data.showCode] ?: false
            // Remembered against the handler and the program, so recomposition reuses the same
            // click object until either one changes.
            val onClick =
                remember(uiEventHandler, data) { CyneRenItemClick(uiEventHandler, data) }

            CyneRenItemCard(data, showReminder, onClick, uiEventHandler)
        }
    }
}
