/*
 * Serializable settings for one plugin instance, made up of its guid, token, outer layout schema
 * and slot layouts.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable
import network.model.DisplayPreset
import network.model.LayoutSettings as ModuleList
import network.model.RootSchemaModel
import network.model.UiNode

/**
 * RootSchemaModelSerializer encodes and decodes the schema in place of the generated serializer,
 * and ModuleList is LayoutSettings under an import alias.
 */
@Serializable
data class NetworkPluginConfig(
    val instanceGuid: String,
    val token: String,
    @Serializable(with = RootSchemaModelSerializer::class)
    val outerLayoutSchema: RootSchemaModel<
            UiNode,
            DisplayPreset,
            ModuleList
            >,
    val slots: List<NetworkSlotLayout>
)
