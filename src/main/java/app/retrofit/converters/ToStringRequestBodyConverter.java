/*
 * Turns any value into a plain-text UTF-8 request body with String.valueOf, so 3 becomes "3" and
 * true becomes "true". One shared instance, typed as Object, serves every type.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class ToStringRequestBodyConverter<T> implements Converter<T, RequestBody> {
    static final ToStringRequestBodyConverter<Object> INSTANCE = new ToStringRequestBodyConverter<>();

    private static final MediaType TEXT_MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    private ToStringRequestBodyConverter() {}

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(TEXT_MEDIA_TYPE, String.valueOf(value));
    }
}
