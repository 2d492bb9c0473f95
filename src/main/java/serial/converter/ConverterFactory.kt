package serial.converter

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.r_2
import okhttp3.MediaType
import retrofit2.Converter

@OptIn(ExperimentalSerializationApi::class)
internal fun r_2.asConverterFactory(
    contentType: MediaType
): Converter.Factory {
    // The factory wraps this format so request and response converters share one encoder/decoder
    // and the given content type.
    return SerialConverterFactory(contentType, SerialFormat.Factory(this))
}
