package app.productdetail2

import app.di6.VideoMediaConverter
import app.product.media.ProductMediaData
import app.product2.ProductModel
import iu0.q_2

class MediaRepository(
    private val assetsToMediaConverter: VideoMediaConverter
) : MediaLoader {

    /**
     * A null media result is replaced by an empty ProductMediaData, and .B supplies the same empty
     * value as the stream's fallback.
     */
    override fun loadMedia(productModel: ProductModel): q_2<ProductMediaData> {
        val mediaData = assetsToMediaConverter.buildMedia(productModel.assets)
        return q_2.v(mediaData ?: ProductMediaData())
            .B(ProductMediaData())
    }
}
