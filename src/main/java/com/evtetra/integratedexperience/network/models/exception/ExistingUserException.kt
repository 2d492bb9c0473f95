/*
 * Exception that carries a username alongside its message text.
 */
package com.evtetra.integratedexperience.network.models.exception

internal class ExistingUserException(
    val username: String,
    message: String
) : Exception(message)
