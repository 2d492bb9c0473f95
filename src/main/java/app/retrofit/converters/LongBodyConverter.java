/*
 * Parses the body text as a decimal long with Long.valueOf; whitespace, a decimal point, or an
 * out-of-range value throws NumberFormatException.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class LongBodyConverter implements Converter<ResponseBody, Long> {
    static final LongBodyConverter INSTANCE = new LongBodyConverter();

    @Override public Long convert(ResponseBody value) throws IOException {
        return Long.valueOf(value.string());
    }
}
