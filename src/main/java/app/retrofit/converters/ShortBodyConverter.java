/*
 * Parses the body text with Short.valueOf; whitespace or a value outside -32768 to 32767 throws
 * NumberFormatException.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ShortBodyConverter implements Converter<ResponseBody, Short> {
    static final ShortBodyConverter INSTANCE = new ShortBodyConverter();

    @Override public Short convert(ResponseBody value) throws IOException {
        return Short.valueOf(value.string());
    }
}
