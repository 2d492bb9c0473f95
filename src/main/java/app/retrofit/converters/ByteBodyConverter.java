/*
 * Parses the full body text with Byte.valueOf; surrounding whitespace or a value outside -128 to
 * 127 throws NumberFormatException.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ByteBodyConverter implements Converter<ResponseBody, Byte> {
    static final ByteBodyConverter INSTANCE = new ByteBodyConverter();

    @Override public Byte convert(ResponseBody value) throws IOException {
        return Byte.valueOf(value.string());
    }
}
