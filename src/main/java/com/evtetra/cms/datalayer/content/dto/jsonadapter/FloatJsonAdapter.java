package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import kj.a_2;
import kj.b_2;
import kj.c_2;

public class FloatJsonAdapter extends TypeAdapter<Float> {
    @Override
    public Float read(a_2 reader) throws IOException {
        // Defaults to 0f, so a null, unparseable or unexpected token returns 0f instead of
        // throwing.
        Float result = 0f;
        b_2 token = reader.g0();
        try {
            if (token == b_2.STRING) {
                String floatValue = reader.s0();
                result = Float.parseFloat(floatValue);
            } else if (token == b_2.NUMBER) {
                timber.log.Timber.d("%s is provide in Number type, consider removing the adapter",
                        reader.c());
                // Narrowing from double can lose precision; for example, 0.1 becomes the nearest
                // float.
                result = (float) reader.nextDouble();
            } else if (token == b_2.NULL) {
                reader.d0();
            } else {
                timber.log.Timber.o("%s has invalid structure", reader.c());
            }
        } catch (NumberFormatException e) {
            timber.log.Timber.o("NumberFormatException:" + reader.c() + " is not a number");
        }
        return result;
    }

    @Override
    public void write(c_2 writer, Float value) throws IOException {
        writer.Q0(value);
    }
}
