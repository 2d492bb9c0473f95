package serial.converter

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The serialization format the converters encode request bodies with and decode response bodies
 * with; [Factory] wraps a text format such as JSON.
 */
internal sealed class SerialFormat {

    abstract fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    abstract fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T

    /** The serializer the format's module holds for [type]. */
    abstract fun serializer(type: Type): KSerializer<Any>

    class Factory(private val format: StringFormat) : SerialFormat() {

        override fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)

        override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        override fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)
    }
}
