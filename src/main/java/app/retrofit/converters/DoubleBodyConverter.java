/*
 * Parses the body text with Double.valueOf, which trims surrounding whitespace and throws
 * NumberFormatException for non-numeric text.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class DoubleBodyConverter implements Converter<ResponseBody, Double> {
    static final DoubleBodyConverter INSTANCE = new DoubleBodyConverter();

    @Override public Double convert(ResponseBody value) throws IOException {
        return Double.valueOf(value.string());
    }
}
