/*
 * Flattens the nested "customProperties" JSON object into its parent object during encoding, so
 * custom keys appear beside the model's own fields.
 */
package com.garnora.granifysdk.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * A class to handle the encoding responses into a model's [customProperties] into JSON objects.
 */
abstract class CustomPropertyFlatteningSerializer<T : Any>(
    serializer: KSerializer<T>
) : JsonTransformingSerializer<T>(serializer) {
    override fun transformSerialize(element: JsonElement): JsonElement {
        val elemObject = element as? JsonObject ?: return element
        // Elements that are not objects, or that lack an object-valued customProperties, pass
        // through unchanged.
        val customPropertiesObject = elemObject["customProperties"] as? JsonObject ?: return element
        // The map plus lets custom keys override same-named fields, so {a:1,
        // customProperties:{a:2, b:3}} becomes {a:2, b:3}.
        return JsonObject(elemObject - "customProperties" + customPropertiesObject)
    }
}
