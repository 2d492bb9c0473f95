/*
 * Retrofit converter factory that handles String and the eight primitive types together with their
 * wrappers. For request bodies, any of these types is sent as plain text through the one
 * ToStringRequestBodyConverter. For response bodies, each type gets its own singleton converter
 * that parses the body text. Retrofit consults factories in the order they were added, so this one
 * sees these types only when no earlier factory has claimed them.
 */
package app.retrofit.converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BuiltInConverterFactory extends Converter.Factory {
    public static BuiltInConverterFactory create() {
        return new BuiltInConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Compares by identity against Class objects, so parameterized or other Type forms never
        // match; List<String>, for example, falls through to null.
        if (type == String.class
                || type == boolean.class || type == Boolean.class
                || type == byte.class || type == Byte.class
                || type == char.class || type == Character.class
                || type == double.class || type == Double.class
                || type == float.class || type == Float.class
                || type == int.class || type == Integer.class
                || type == long.class || type == Long.class
                || type == short.class || type == Short.class) {
            return ToStringRequestBodyConverter.INSTANCE;
        }
        // Null tells Retrofit this factory cannot convert the type, so the next factory is asked.
        return null;
    }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {
        // String responses return the raw body text without parsing.
        if (type == String.class) {
            return StringBodyConverter.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return BooleanBodyConverter.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ByteBodyConverter.INSTANCE;
        }
        if (type == Character.class || type == char.class) {
            return CharacterBodyConverter.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return DoubleBodyConverter.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return FloatBodyConverter.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return IntegerBodyConverter.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return LongBodyConverter.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ShortBodyConverter.INSTANCE;
        }

        return null;
    }

    /**
     * Private, so create is the only way to obtain an instance.
     */
    private BuiltInConverterFactory() {
        // hide ctor
    }

}
