/*
 * Holds the screen's state. The defaults give today's date, empty lists and maps, no date picker,
 * and the default load state.
 */
package com.evtetra.v2.cyneren

import com.evtetra.CyneRen.entity.ProgramData
import java.util.Date

data class CyneRenUiState(
    val currentDate: Date = Date(),
    val cyneRenList: List<ProgramData> = emptyList(),
    val showDatePicker: Boolean = false,
    val searchResult: Pair<
            List<ProgramData>,
            List<ProgramData>
            > = Pair(emptyList(), emptyList()),
    val dateHeaderMap: Map<String, String> = emptyMap(),
    val searchTermHistory: List<String> = emptyList(),
    val showReminderFlags: Map<String, Boolean> = mapOf(),
    var result: CyneRenLoadState = CyneRenLoadState.Default,
)
