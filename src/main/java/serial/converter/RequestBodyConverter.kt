package serial.converter

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * A converter which serializes instances of [T] to a RequestBody and can only be used
 * to serialize instances of [T].
 */
internal class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: SerialFormat
) : Converter<T, RequestBody> {
    /**
     * Every request body is tagged with the single content type passed at construction.
     */
    override fun convert(value: T): RequestBody? = serializer.encode(contentType, saver, value)
}
