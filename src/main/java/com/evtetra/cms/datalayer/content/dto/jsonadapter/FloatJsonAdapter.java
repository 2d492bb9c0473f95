/*
 * Reads a float that may arrive as a quoted string or a JSON number, logs through Timber, and
 * returns 0 instead of failing on null, bad text or the wrong structure.
 */
package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class FloatJsonAdapter extends TypeAdapter<Float> {
    @Override
    public Float read(JsonReader reader) throws IOException {
        // Returned unchanged for null, skipped values and unparseable strings, so read never
        // yields null.
        Float result = 0f;
        JsonToken token = reader.peek();
        try {
            if (token == JsonToken.STRING) {
                String floatValue = reader.nextString();
                // "2.5" gives 2.5f; "abc" throws here after the string is already consumed, so the
                // catch only logs.
                result = Float.parseFloat(floatValue);
            } else if (token == JsonToken.NUMBER) {
                timber.log.Timber.d("%s is provide in Number type, consider removing the adapter",
                        reader.getPath());
                result = (float) reader.nextDouble();
            } else if (token == JsonToken.NULL) {
                reader.nextNull();
            } else {
                timber.log.Timber.w("%s has invalid structure", reader.getPath());
                // Consumes a whole object or array so the reader stays in step for the next field.
                reader.skipValue();
            }
        } catch (NumberFormatException e) {
            timber.log.Timber.w("NumberFormatException:" + reader.getPath() + " is not a number");
        }
        return result;
    }

    @Override
    public void write(JsonWriter writer, Float value) throws IOException {
        writer.value(value);
    }
}
