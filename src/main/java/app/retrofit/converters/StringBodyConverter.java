/*
 * Returns the whole response body decoded as a string, with no parsing; ResponseBody.string reads
 * the stream to the end and closes it.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class StringBodyConverter implements Converter<ResponseBody, String> {
    static final StringBodyConverter INSTANCE = new StringBodyConverter();

    @Override public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
