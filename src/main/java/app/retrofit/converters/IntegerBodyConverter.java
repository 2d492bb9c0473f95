/*
 * Parses the body text as a decimal int with Integer.valueOf; whitespace, a decimal point, or a
 * value beyond the int range throws NumberFormatException.
 */
package app.retrofit.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class IntegerBodyConverter implements Converter<ResponseBody, Integer> {
    static final IntegerBodyConverter INSTANCE = new IntegerBodyConverter();

    @Override public Integer convert(ResponseBody value) throws IOException {
        return Integer.valueOf(value.string());
    }
}
