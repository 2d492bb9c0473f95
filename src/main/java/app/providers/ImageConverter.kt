/*
 * Turns an untyped image-like value into a ContentImage by checking its runtime type. An Image
 * also carries its aspect ratio and height. DisplayImage and DisplayImageUrl supply only title,
 * alt text and URL. Null or any other type produces a default ContentImage.
 */
package app.providers

import app.content.ContentImage
import com.evtetra.cms.datalayer.content.dto.homepage.DisplayImage
import com.evtetra.cms.datalayer.content.dto.homepage.DisplayImageUrl
import com.evtetra.cms.datalayer.content.dto.homepage.Image
import com.evtetra.common.utils.converters.Converter

class ImageConverter : Converter<Any?, ContentImage> {

    override fun convert(value: Any?) =
            value?.let {
                // A new image DTO type needs its own branch here; otherwise it falls to else and
                // becomes an empty ContentImage.
                when (it) {
                    is Image -> ContentImage(
                            it.imageTitle,
                            it.imageAlt,
                            it.imageUrl,
                            it.imageAspectDecimal,
                            it.imageHeight
                    )
                    is DisplayImage -> ContentImage(it.imageTitle, it.imageAlt, it.imageUrl)
                    is DisplayImageUrl -> ContentImage(it.imageTitle, it.imageAlt, it.imageUrl)
                    else -> ContentImage()
                }
            } ?: ContentImage()
}
