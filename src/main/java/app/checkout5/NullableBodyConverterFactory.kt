/*
 * Retrofit converter factory that wraps the next response body converter registered after it and
 * returns null for zero-length bodies instead of passing them on. It must be added before the
 * converter it should wrap.
 */
package app.checkout5

import java.lang.reflect.Type

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullableBodyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val converter = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)

        return Converter<ResponseBody, Any?> {
            convertNullable(converter, it)
        }
    }

    private fun convertNullable(converter: Converter<ResponseBody, Any?>, value: ResponseBody): Any? {
        // An unknown length of -1 is not zero, so such bodies still go to the delegate converter.
        return if (value.contentLength() == 0L) {
            null
        } else {
            converter.convert(value)
        }
    }
}
