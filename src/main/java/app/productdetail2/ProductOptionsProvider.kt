package app.productdetail2

import app.product2.ProductModel
import app.product2.RelatedItemsModel
import iu0.q_2

/**
 * Same contract as ProductOptionsLoader, under a separate type.
 */
interface ProductOptionsProvider {
    fun loadOptions(productModel: ProductModel): q_2<RelatedItemsModel>
}
