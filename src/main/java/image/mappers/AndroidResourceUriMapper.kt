/*
 * Rewrites resource URIs that name a resource by type and name into the ID form, looking the name
 * up in that package's resources; any other URI maps to null.
 */
package image.mappers

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as DeliveryMode

/**
 * Converts an 'android.resource://' [Uri] that names a resource by type and name to an
 * 'android.resource://' [Uri] that uses the resource ID.
 */
internal class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    private val Uri.isAndroidResourceUri: Boolean
        get() = scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && authority?.isNotBlank() == true &&
                pathSegments.size == 2

    override fun map(data: Uri, options: DeliveryMode) = when {
        data.isAndroidResourceUri -> {
            val packageName = data.authority ?: ""
            // getResourcesForApplication throws if no package with that name is installed.
            val packageResources = options.context.packageManager.getResourcesForApplication(packageName)
            val path = data.pathSegments
            // getIdentifier returns 0 when nothing matches, and error then turns that into an
            // IllegalStateException.
            val id = packageResources.getIdentifier(path[1], path[0], packageName)
            when {
                id != 0 -> Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
                else -> error("Invalid android.resource URI: $data")
            }
        }
        else -> null
    }
}
