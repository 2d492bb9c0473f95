/*
 * Exception that keeps the offending input string with its message.
 */
package com.evtetra.integratedexperience.network.models.exception

internal class InappropriateInputException(
    val input: String,
    message: String
) : Exception(message)
