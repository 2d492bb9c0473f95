/*
 * Reads the whole response body as text and parses it with Boolean.valueOf, so only a
 * case-insensitive "true" gives true and any other text, such as "1" or " true", gives false.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class BooleanBodyConverter implements Converter<ResponseBody, Boolean> {
    static final BooleanBodyConverter INSTANCE = new BooleanBodyConverter();

    @Override public Boolean convert(ResponseBody value) throws IOException {
        return Boolean.valueOf(value.string());
    }
}
