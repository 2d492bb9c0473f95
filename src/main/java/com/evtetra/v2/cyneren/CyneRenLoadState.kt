/*
 * Represents program-data loading as one of four states: idle default, loading, a loaded list, or
 * a failure.
 */
package com.evtetra.v2.cyneren

import com.evtetra.CyneRen.entity.ProgramData

sealed class CyneRenLoadState {
    data object Default : CyneRenLoadState()
    data object Loading : CyneRenLoadState()
    data class Success(val data: List<ProgramData>) : CyneRenLoadState()
    data class Error(val exception: Throwable) : CyneRenLoadState()
}
