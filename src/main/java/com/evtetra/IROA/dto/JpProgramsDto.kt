/*
 * Wraps a nullable list of programs, as held by JpChannelDto.
 */
package com.evtetra.IROA.dto

data class JpProgramsDto(val program: List<JpProgramDto>?)
