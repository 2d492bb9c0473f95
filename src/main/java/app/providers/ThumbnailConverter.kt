/*
 * Maps a Thumbnail DTO to ContentThumbnailBO, converting width and height with toInt().
 */
package app.providers

import app.content.ContentThumbnailBO
import com.evtetra.cms.datalayer.content.dto.homepage.Thumbnail
import com.evtetra.common.utils.converters.Converter

class ThumbnailConverter() : Converter<Thumbnail, ContentThumbnailBO> {
    /**
     * A null DTO returns ContentThumbnailBO() with its default values.
     */
    override fun convert(thumbnailDto: Thumbnail?): ContentThumbnailBO = thumbnailDto?.run {
        ContentThumbnailBO(
            url,
            width.toInt(),
            height.toInt()
        )
    } ?: ContentThumbnailBO()
}
