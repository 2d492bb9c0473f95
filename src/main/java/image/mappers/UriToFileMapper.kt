/*
 * Maps local file URIs to File objects, and returns null for content URIs, other schemes, relative
 * paths or paths that UriUtils cannot resolve.
 */
package image.mappers

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as DeliveryMode
import image.util.UriUtils
import java.io.File

/** Maps [Uri]s with the schemes [ContentResolver.SCHEME_FILE] or no scheme to a [File]. */
internal class UriToFileMapper : Mapper<Uri, File> {

    private fun Uri.isLocalFileUri(): Boolean = when {
        UriUtils.isContentUri(this) -> false
        scheme == null || scheme == ContentResolver.SCHEME_FILE -> {
            path.orEmpty().startsWith('/') && UriUtils.resolveFile(this) != null
        }
        else -> false
    }

    override fun map(data: Uri, options: DeliveryMode): File? = when {
        // A file: URI contributes only its decoded path, while a URI with no scheme is used whole
        // as the file path.
        data.isLocalFileUri() -> if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let { File(it) }
        } else {
            File(data.toString())
        }
        else -> null
    }

}
