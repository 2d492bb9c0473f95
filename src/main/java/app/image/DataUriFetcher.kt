/*
 * Lets Coil load images embedded in data URIs. The factory accepts a Uri only when its scheme is
 * data and its mime type is one of the allowed image types, and otherwise it returns null. The
 * fetcher base64-decodes the text after the first comma into an in-memory source.
 */
package app.image

import android.net.Uri
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.io.ByteArrayInputStream
import okio.ByteString.Companion.decodeBase64
import okio.buffer
import okio.source

class DataUriFetcher(
    private val data: Uri,
    private val options: Options,
) : Fetcher {
    companion object {
        /**
         * These are matched case-sensitively against the exact extracted text.
         */
        private val ALLOWED_MIME_TYPES = arrayOf(
            "image/png",
            "image/jpg",
            "image/jpeg",
            "image/svg+xml",
        )

        // The mime type sits between the scheme and the first ';', as in data:<mime type>;base64,<payload>
        private fun Uri.mimeType(): String {
            val uriString = toString()
            // Without a ';' the whole remainder after ':' is returned, so data:image/png,xyz is
            // rejected.
            val mimeType =
                uriString.substringAfter(':').substringBefore(';')
            return mimeType
        }
    }

    override suspend fun fetch(): FetchResult {
        val base64 = data.toString().substringAfter(',')
        // A payload that fails base64 decoding becomes an empty byte array instead of throwing.
        val source = ImageSource(
            ByteArrayInputStream(base64.decodeBase64()?.toByteArray() ?: ByteArray(0)).source().buffer(),
            options.context,
        )

        return SourceResult(
            source = source,
            mimeType = data.mimeType(),
            dataSource = DataSource.MEMORY,
        )
    }

    class DataUriFactory : Fetcher.Factory<Uri> {
        private fun isAllowedMimeType(mimeType: String): Boolean {
            return mimeType in ALLOWED_MIME_TYPES
        }

        private fun isDataUri(data: Uri): Boolean {
            val mimeType = data.mimeType()
            return data.scheme == "data" && isAllowedMimeType(mimeType)
        }

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            return if (isDataUri(data)) {
                DataUriFetcher(data, options)
            } else {
                null
            }
        }
    }
}
