/*
 * Exception recording an input, its allowed maximum length and a message.
 */
package com.evtetra.integratedexperience.network.models.exception

internal class TooLongInputException(
    val input: String,
    val maxLength: Int,
    message: String
) : Exception(message)
