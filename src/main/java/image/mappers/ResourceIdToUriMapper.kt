/*
 * Turns an integer resource ID into an android.resource URI under the app's own package name, but
 * only once the ID has been checked to exist.
 */
package image.mappers

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options as DeliveryMode

/**
 * Converts an [Int] resource ID to an 'android.resource://' [Uri]. If no such resource exists,
 * null is returned.
 */
internal class ResourceIdToUriMapper : Mapper<Any, Uri> {

    private fun Context.resourceExists(data: Int): Boolean {
        return try {
            // getResourceEntryName throws NotFoundException for an unknown ID, and that is
            // reported as the resource not existing.
            resources.getResourceEntryName(data) != null
        } catch (_: Resources.NotFoundException) {
            false
        }
    }

    /**
     * Any Number is accepted and truncated by toInt; a non-numeric input throws
     * ClassCastException.
     */
    override fun map(data: Any, options: DeliveryMode): Uri? = resourceUri((data as Number).toInt(), options)

    fun resourceUri(data: Int, options: DeliveryMode): Uri? = when {
        options.context.resourceExists(data) -> {
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data")
        }
        else -> null
    }
}
