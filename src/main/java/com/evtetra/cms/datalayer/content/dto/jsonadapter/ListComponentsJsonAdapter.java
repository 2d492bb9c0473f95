/*
 * Builds a component list by handing each JSON object in an array back to the Gson context as a
 * Component, so whatever mapping Gson has for Component applies to each one.
 */
package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Turns a JSON array into components. Elements that are not JSON objects are dropped, and the whole
 * parse never throws.
 */
public class ListComponentsJsonAdapter implements JsonDeserializer<List<Component>> {
    @Override
    public List<Component> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonArray jsonArray = json.getAsJsonArray();
            // Sized for the whole array; skipped elements just leave capacity unused.
            List<Component> result = new ArrayList<>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement object = jsonArray.get(i);
                if (object.isJsonObject()) {
                    // A failure in any one element jumps to the catch below, which discards the
                    // components already built.
                    Component component = context.deserialize(object, Component.class);
                    result.add(component);
                }

            }
            return result;
        } catch (Exception e) {
            Timber.e(e, "Error deserializing: ");
            // Also reached when json is not an array, for example an object or a primitive, since
            // getAsJsonArray throws then; the returned list is immutable.
            return Collections.emptyList();
        }
    }
}
