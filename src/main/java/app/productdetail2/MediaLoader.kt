package app.productdetail2

import app.product.media.ProductMediaData
import app.product2.ProductModel
import io.reactivex.rxjava3.core.Single

/**
 * Loads the images and videos of a product.
 */
interface MediaLoader {
    fun loadMedia(productModel: ProductModel): Single<ProductMediaData>
}
