/*
 * Turns a product's asset list into video media data. Each showcase-clip video becomes a
 * ProductMedia with one encoding labelled "HttpLiveStreaming" and the thumbnail image whose id
 * matches the video's id. A null list, or one with no matching videos, yields null rather than an
 * empty container.
 */
package app.di6

import app.product.media.ProductMedia
import app.product.media.ProductMediaData
import app.product.media.ProductMediaEncoding
import app.product.media.ProductMediaThumbnail
import app.product2.Asset
import app.product2.AssetType
import app.product2.TypeCode
import app.videopage.BroadcastStatus
import com.evtetra.common.utils.converters.Converter

class VideoMediaConverter: Converter<List<Asset>?, ProductMediaData?> {

   override fun convert(assets: List<Asset>?): ProductMediaData? {
       var media = emptyList<ProductMedia>()
       val videoAssets =  assets?.filter { it.type == AssetType.VIDEO && it.typeCode == TypeCode.LLSHOWCLIP }
       val thumbnailAssets = assets?.filter { it.type == AssetType.IMAGE && it.typeCode == TypeCode.THUMBNAIL_IMAGE }

        if (videoAssets != null) {
            // When no thumbnail shares the video's id, the media still gets a thumbnail entry
            // whose url is null.
            media = videoAssets.map { asset ->
                val thumbnailAsset = thumbnailAssets?.filter { it.id == asset.id }?.firstOrNull()

                    ProductMedia(
                            mediaID = asset.id,
                            title = asset.description,
                            type = resolveBadgeType(asset),
                            encoding = listOf(ProductMediaEncoding(asset.url, "HttpLiveStreaming")),
                            thumbnail = listOf(ProductMediaThumbnail(url = thumbnailAsset?.url))
                    )
                }

                .filterNotNull()
            }
            return if (media.isNotEmpty()) ProductMediaData(video = media) else null

        }
    /**
     * Only LLSHOWCLIP videos are passed in from convert, so in this flow the result is always the
     * ONAIR type.
     */
    private fun resolveBadgeType(asset: Asset): String =
        if (TypeCode.LLSHOWCLIP == asset.typeCode) {
            BroadcastStatus.OnAirStatus.type
        } else {
            BroadcastStatus.UndefinedStatus.type
        }

    }
