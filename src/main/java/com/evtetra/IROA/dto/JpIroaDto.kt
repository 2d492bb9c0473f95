package com.evtetra.IROA.dto

/**
 * Root of the programme guide response: the channel with its programmes, which may be absent.
 */
data class JpIroaDto(val channel: JpChannelDto?)
