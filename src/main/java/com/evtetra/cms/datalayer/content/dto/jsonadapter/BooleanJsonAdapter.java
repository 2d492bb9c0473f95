package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import kj.a_2;
import kj.b_2;
import kj.c_2;

public class BooleanJsonAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(a_2 reader) throws IOException {
        // Defaults to false, so a null, unexpected or missing token yields false, never null.
        Boolean result = false;
        b_2 token = reader.g0();
        if (token == b_2.BOOLEAN) {
            result = reader.nextBoolean();
        } else if (token == b_2.STRING) {
            String booleanValue = reader.s0();
            // Any string except "true", case-insensitive, gives false; for example "yes" or "1"
            // gives false.
            result = Boolean.parseBoolean(booleanValue);

        } else if (token == b_2.NULL) {
            reader.d0();
        }

        return result;
    }

    @Override
    public void write(c_2 writer, Boolean value) throws IOException {
        writer.L0(value);
    }
}
