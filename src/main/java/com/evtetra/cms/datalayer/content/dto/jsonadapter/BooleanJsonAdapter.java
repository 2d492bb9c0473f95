/*
 * Reads a JSON boolean that may also arrive as a string, and returns false instead of null for
 * anything else. Writing emits a plain JSON boolean.
 */
package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class BooleanJsonAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader reader) throws IOException {
        // This default is kept for null, numbers, arrays and objects, so read never yields null.
        Boolean result = false;
        JsonToken token = reader.peek();
        if (token == JsonToken.BOOLEAN) {
            result = reader.nextBoolean();
        } else if (token == JsonToken.STRING) {
            String booleanValue = reader.nextString();
            // Only "true" in any letter case gives true; "yes" or "1" give false.
            result = Boolean.parseBoolean(booleanValue);

        } else if (token == JsonToken.NULL) {
            reader.nextNull();
        } else {
            reader.skipValue();
        }

        return result;
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        writer.value(value);
    }
}
