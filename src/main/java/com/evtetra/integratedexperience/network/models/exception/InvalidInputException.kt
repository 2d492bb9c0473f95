/*
 * Exception pairing a rejected input string with a message.
 */
package com.evtetra.integratedexperience.network.models.exception

internal class InvalidInputException(
    val input: String,
    message: String
) : Exception(message)
