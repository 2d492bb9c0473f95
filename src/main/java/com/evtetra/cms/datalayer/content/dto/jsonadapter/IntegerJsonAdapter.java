package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import kj.a_2;
import kj.b_2;
import kj.c_2;

public class IntegerJsonAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(a_2 reader) throws IOException {
        // Defaults to 0, so a null, unparseable or unexpected token returns 0 instead of throwing.
        Integer result = 0;
        b_2 token = reader.g0();
        try {
            if (token == b_2.STRING) {
                String intValue = reader.s0();
                // Decimal or out-of-range strings such as "1.5" or "3000000000" throw, land in the
                // catch and leave 0.
                result = Integer.parseInt(intValue);
            } else if (token == b_2.NUMBER) {
                timber.log.Timber.d("%s is provide in Number type, consider removing the adapter",
                        reader.c());
                result = reader.nextInt();
            } else if (token == b_2.NULL) {
                reader.d0();
            } else {
                timber.log.Timber.o("%s has invalid structure", reader.c());
            }
        } catch (NumberFormatException e) {
            timber.log.Timber.o("NumberFormatException: " + reader.c() + " is not a number");
        }
        return result;
    }

    @Override
    public void write(c_2 writer, Integer value) throws IOException {
        writer.Q0(value);
    }
}
