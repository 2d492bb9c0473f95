/*
 * Holds the program list and an optional selected program, null by default.
 */
package iroa

import com.evtetra.model.product.iroa.Program

data class IroaDataBO(
    val programs: List<Program>,
    val selectedProgram: Program? = null
)
