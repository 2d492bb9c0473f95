package app.productdetail2

import app.product2.ProductModel
import app.product.media.ProductMediaData
import iu0.q_2

public interface ProductDetailRepository {
    /**
     * Loads media data for the given product as a single stream.
     */
    fun fetchProductDetails(productModel: ProductModel): q_2<ProductMediaData>
}
