/*
 * Models program data loading as one of three states: success with a map from ProgramData to
 * strings, loading, or no data.
 */
package program.state

import com.evtetra.CyneRen.entity.ProgramData

sealed class ProgramDataState {
    data class Success(val programData: Map<ProgramData, String>) : ProgramDataState()
    data object Loading : ProgramDataState()
    data object NoData : ProgramDataState()
}
