/*
 * Returns the single character of the response body text. Length is counted in UTF-16 units, so an
 * empty body, "ab", or one supplementary-plane symbol (length 2) all throw an IOException stating
 * the length.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CharacterBodyConverter implements Converter<ResponseBody, Character> {
    static final CharacterBodyConverter INSTANCE = new CharacterBodyConverter();

    @Override public Character convert(ResponseBody value) throws IOException {
        String body =  value.string();
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was "
                    + body.length());
        }
        return body.charAt(0);
    }
}
