/*
 * Parses the body text with Float.valueOf, which trims surrounding whitespace and throws
 * NumberFormatException for non-numeric text.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class FloatBodyConverter implements Converter<ResponseBody, Float> {
    static final FloatBodyConverter INSTANCE = new FloatBodyConverter();

    @Override public Float convert(ResponseBody value) throws IOException {
        return Float.valueOf(value.string());
    }
}
