/*
 * Maps a nullable CMS encoding to a ContentEncoding with its URL and platform code, or to a
 * default ContentEncoding when the input is null.
 */
package app.providers

import app.content.ContentEncoding
import com.evtetra.cms.datalayer.content.dto.homepage.Encoding
import com.evtetra.common.utils.converters.Converter

class EncodingConverter : Converter<Encoding?, ContentEncoding> {

    override fun convert(
            value: Encoding?
    ) = value?.let { ContentEncoding(it.url, it.platformCode) } ?: ContentEncoding()
}
