package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable
import network.model.UiNode

/**
 * A slot's layout variant with its schema decoded as a UI tree; every field is required.
 */
@Serializable
data class NetworkLayoutVariant(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: UiNode,
)
