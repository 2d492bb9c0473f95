/*
 * Reads an int that may arrive as a quoted string or a JSON number, logs through Timber, and
 * returns 0 for null, bad text, non-integral numbers or the wrong structure.
 */
package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class IntegerJsonAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader reader) throws IOException {
        // Stays 0 whenever parsing fails or the token is skipped, so read never yields null.
        Integer result = 0;
        JsonToken token = reader.peek();
        try {
            if (token == JsonToken.STRING) {
                String intValue = reader.nextString();
                // "42" gives 42; "7.5", "" or a value beyond int range throw here with the string
                // already consumed.
                result = Integer.parseInt(intValue);
            } else if (token == JsonToken.NUMBER) {
                timber.log.Timber.d("%s is provide in Number type, consider removing the adapter",
                        reader.getPath());
                result = reader.nextInt();
            } else if (token == JsonToken.NULL) {
                reader.nextNull();
            } else {
                timber.log.Timber.w("%s has invalid structure", reader.getPath());
                // Consumes a whole object or array so the reader stays aligned with the next
                // field.
                reader.skipValue();
            }
        } catch (NumberFormatException e) {
            timber.log.Timber.w("NumberFormatException: " + reader.getPath() + " is not a number");
            // A STRING token needs no skip, because nextString read it before parseInt failed.
            if (token == JsonToken.NUMBER) {
                // nextInt leaves a number that is no int (7.5) unread.
                reader.skipValue();
            }
        }
        return result;
    }

    @Override
    public void write(JsonWriter writer, Integer value) throws IOException {
        writer.value(value);
    }
}
