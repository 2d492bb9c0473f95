/*
 * Converts a JSON value that may be either an array or a keyed object into a list of
 * ComponentItem, so content that lists items either way yields the same result. Each element or
 * value is handed back to the Gson context, so ComponentItem's own mapping and any adapters
 * registered on that Gson apply to every item.
 */
package com.evtetra.cms.datalayer.content.dto.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.evtetra.cms.datalayer.content.dto.homepage.ComponentItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModuleItemsDeserializer implements JsonDeserializer<List<ComponentItem>> {
    @Override
    public List<ComponentItem> deserialize(final JsonElement json, final Type typeOf, final JsonDeserializationContext context) throws JsonParseException {
        // An array keeps its order and size: [a, b] gives two items, a then b.
        if (json.isJsonArray()) {
            final List<ComponentItem> arrayItems = new ArrayList<>(json.getAsJsonArray().size());
            for (final JsonElement element : json.getAsJsonArray()) {
                arrayItems.add(context.deserialize(element, ComponentItem.class));
            }
            return arrayItems;
        }
        // Every value of the JSON object becomes one item; the keys are ignored.
        final Set<Map.Entry<String, JsonElement>> entrySet = ((JsonObject) json).entrySet();
        final List<ComponentItem> moduleItems = new ArrayList<>(entrySet.size());

        for (final Map.Entry<String, JsonElement> entry : entrySet) {
            final ComponentItem item = context.deserialize(entry.getValue(), ComponentItem.class);
            moduleItems.add(item);
        }

        return moduleItems;
    }
}
