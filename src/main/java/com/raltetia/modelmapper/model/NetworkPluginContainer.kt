/*
 * Serializable wrapper that nests exactly one plugin under the property name plugin.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginContainer(
    val plugin: NetworkPlugin
)
