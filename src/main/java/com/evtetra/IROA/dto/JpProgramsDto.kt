package com.evtetra.IROA.dto

/**
 * Programme list wrapper; the list itself may be null.
 */
data class JpProgramsDto(var program: List<JpProgramDto>?)
