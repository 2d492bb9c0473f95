/*
 * Parses any string into a Uri without checking its scheme or format.
 */
package image.mappers

import android.net.Uri
import coil.request.Options as DeliveryMode

/** Parses [String]s to [Uri]s. */
internal class StringToUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: DeliveryMode) = Uri.parse(data)
}
