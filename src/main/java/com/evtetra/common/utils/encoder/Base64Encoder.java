/*
 * Converts strings to and from Base64 over their UTF-8 bytes, using Android's DEFAULT flags.
 */
package com.evtetra.common.utils.encoder;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class Base64Encoder {
    public String decode(String str) throws UnsupportedEncodingException {
        byte[] data = Base64.decode(str, Base64.DEFAULT);
        return new String(data, StandardCharsets.UTF_8);
    }

    public String encode(String str) throws UnsupportedEncodingException {
        byte[] data = str.getBytes(StandardCharsets.UTF_8);
        // With DEFAULT the output is wrapped with line breaks and ends in a newline. Callers
        // comparing strings must allow for that.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
