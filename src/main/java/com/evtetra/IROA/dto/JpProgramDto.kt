/*
 * Program record in which every field has a default, and the times and icon are kept as raw
 * strings.
 */
package com.evtetra.IROA.dto

data class JpProgramDto(
    val programTitle: String? = null,
    val programCode: String? = null,
    val programStartDateTime: String? = null,
    val programEndDateTime: String? = null,
    val sourceCode: String? = null,
    val programIcon: String? = null,
    val currentProgram: Boolean = false,
    val products: JpProductsDto? = null
)
