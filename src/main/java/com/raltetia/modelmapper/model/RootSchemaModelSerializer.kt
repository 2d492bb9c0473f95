/*
 * Lets the generic schema model pass through any encoder as one string value: serialize first
 * turns the model into JSON text, and deserialize reads that text back with the same strategy.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import network.model.DisplayPreset
import network.model.LayoutSettings as ModuleList
import network.model.RootSchemaModel
import network.model.UiNode

// Stores the whole schema model as a single JSON string.
public object RootSchemaModelSerializer : KSerializer<RootSchemaModel<UiNode, DisplayPreset, ModuleList>> {
    /**
     * Declaring a STRING primitive tells outer formats to expect a plain string here, matching
     * encodeString and decodeString below.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RootSchemaModel", PrimitiveKind.STRING)

    /**
     * Built once from the three type-argument serializers and used in both directions, so both
     * directions handle the nested structure the same way.
     */
    private val strategy = RootSchemaModel.serializer(
        UiNode.serializer(),
        DisplayPreset.serializer(),
        ModuleList.serializer(),
    )

    override fun deserialize(decoder: Decoder): RootSchemaModel<UiNode, DisplayPreset, ModuleList> {
        val string = decoder.decodeString()
        // encodeDefaults only affects output, so parsing uses Json's other defaults, under which
        // unknown keys cause an error.
        return Json {
            this.encodeDefaults = true
        }.decodeFromString(strategy, string)
    }

    override fun serialize(encoder: Encoder, value: RootSchemaModel<UiNode, DisplayPreset, ModuleList>) {
        // encodeDefaults writes properties even when they equal their defaults, so the inner JSON
        // lists every field.
        val string = Json {
            this.encodeDefaults = true
        }.encodeToString(strategy, value)
        encoder.encodeString(string)
    }
}
