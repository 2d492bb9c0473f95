package image.mappers

import coil.request.Options as DeliveryMode
import okhttp3.HttpUrl

/** Converts an [HttpUrl] to a [String]. */
internal class HttpUrlToStringMapper : Mapper<HttpUrl, String> {
    /**
     * Never null; the URL's string form is returned as is.
     */
    override fun map(data: HttpUrl, options: DeliveryMode) = data.toString()
}
