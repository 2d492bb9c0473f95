package serial.converter

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters for every body type, all through one [SerialFormat]; request bodies carry
 * [contentType].
 */
internal class SerialConverterFactory(
    private val contentType: MediaType,
    private val serializer: SerialFormat
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = ResponseBodyConverter(serializer.serializer(type), serializer)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = RequestBodyConverter(contentType, serializer.serializer(type), serializer)
}
