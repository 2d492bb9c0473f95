/*
 * Turns a product's assets into media data with the video media converter and wraps the result in
 * a Single, using an empty ProductMediaData when the conversion returns null. The conversion runs
 * when loadMedia is called, not when the Single is subscribed.
 */
package app.productdetail2

import app.di6.VideoMediaConverter
import app.product.media.ProductMediaData
import app.product2.ProductModel
import io.reactivex.rxjava3.core.Single

class MediaRepository(
    private val assetsToMediaConverter: VideoMediaConverter
) : MediaLoader {

    override fun loadMedia(productModel: ProductModel): Single<ProductMediaData> {
        val mediaData = assetsToMediaConverter.convert(productModel.assets)
        return Single.just(mediaData ?: ProductMediaData())
            .onErrorReturnItem(ProductMediaData())
    }
}
