package app.util

import common.text.appendThumbnailParams

/**
 * Turns a swatch image url into the url of its small rendition, by the image helpers of
 * common/text/StringConverter.kt.
 */
object StringConverter {

    @JvmStatic
    fun convert(url: String): String = url.appendThumbnailParams()
}
