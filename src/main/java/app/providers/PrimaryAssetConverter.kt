/*
 * Maps a nullable primary asset to a ContentPrimaryAsset with its image title, alt text and URL,
 * or to a default instance when the input is null.
 */
package app.providers

import app.content.ContentPrimaryAsset
import com.evtetra.cms.datalayer.content.dto.homepage.PrimaryAsset
import com.evtetra.common.utils.converters.Converter

class PrimaryAssetConverter : Converter<PrimaryAsset?, ContentPrimaryAsset> {

    override fun convert(
            value: PrimaryAsset?
    ) = value?.let { ContentPrimaryAsset(it.imageTitle, it.imageAlt, it.imageUrl) } ?: ContentPrimaryAsset()
}
