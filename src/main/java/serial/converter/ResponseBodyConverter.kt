package serial.converter

import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * A converter which deserializes instances of ResponseBody to [T] and can only be used
 * to deserialize instances of ResponseBody.
 */
internal class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: SerialFormat
) : Converter<ResponseBody, T> {
    /**
     * Decoding is delegated entirely to the SerialFormat; its IOException propagates to Retrofit.
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T = serializer.decode(loader, value)
}
