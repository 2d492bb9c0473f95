/*
 * Serializable slot record pairing an instance GUID and token with an optional offer and layout
 * variant, both defaulting to null so input may leave them out.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSlotLayout(val instanceGuid: String, val token: String, val offer: NetworkOfferLayout? = null, val layoutVariant: NetworkLayoutVariant? = null)
