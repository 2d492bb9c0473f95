/*
 * Holds a mutable channel ID and its nullable wrapped program list.
 */
package com.evtetra.IROA.dto

data class JpChannelDto(
    var channelId: String,
    val programs: JpProgramsDto?
)
