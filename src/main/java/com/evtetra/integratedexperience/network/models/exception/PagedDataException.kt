/*
 * Wraps another exception as its cause, tagged with a request UUID.
 */
package com.evtetra.integratedexperience.network.models.exception

import java.util.UUID

data class PagedDataException(
    val exception: Exception,
    val requestId: UUID
) : Exception(exception)
