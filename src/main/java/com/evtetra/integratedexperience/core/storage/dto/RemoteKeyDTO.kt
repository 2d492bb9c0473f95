/*
 * Holds a type string together with an optional nextKey, which may be null.
 */
package com.evtetra.integratedexperience.core.storage.dto

data class RemoteKeyDTO(
    val type: String,
    val nextKey: String?,
)
