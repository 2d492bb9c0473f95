package com.evtetra.restapi.serializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * <p>
 * {@link JsonSerializer} implementation that serializes null collection to null, empty collection to null and
 * non-empty collection as Array elements json chunks.
 * </p>
 *
 */
public class CollectionJsonSerializer implements JsonSerializer<Collection<?>> {

    @Override
    public JsonElement serialize(Collection<?> src, Type typeOfSrc, JsonSerializationContext context) {
        // An empty collection becomes JSON null, not [], so an empty list and a null list are
        // indistinguishable after serialization.
        if (src == null || src.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        final JsonArray array = new JsonArray();
        for (final Object element : src) {
            // Each element goes through the context, so registered adapters for the element type
            // still apply.
            array.add(context.serialize(element));
        }
        return array;
    }

}
