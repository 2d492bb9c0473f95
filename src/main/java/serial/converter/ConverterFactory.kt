/*
 * Adapts a kotlinx.serialization string format into a Retrofit converter factory whose encoded
 * bodies carry the given content type.
 */
package serial.converter

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

@OptIn(ExperimentalSerializationApi::class)
internal fun StringFormat.asConverterFactory(
    contentType: MediaType
): Converter.Factory {
    return SerialConverterFactory(contentType, SerialFormat.Factory(this))
}
