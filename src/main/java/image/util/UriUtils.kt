package image.util

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Checks on [Uri]s used by the image mappers. */
internal object UriUtils {

    /** True for 'content://' URIs, which a content resolver serves rather than the file system. */
    fun isContentUri(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_CONTENT

    /** The existing file that the URI's path names, or null when the path is missing or no file is there. */
    fun resolveFile(uri: Uri): File? = uri.path?.let { File(it) }?.takeIf { it.exists() }
}
