/*
 * Declares one call that maps a ProductModel to ProductMediaData, emitted once as a Single.
 */
package app.productdetail2

import app.product2.ProductModel
import app.product.media.ProductMediaData
import io.reactivex.rxjava3.core.Single

public interface ProductDetailRepository {
    fun fetchProductDetails(productModel: ProductModel): Single<ProductMediaData>
}
