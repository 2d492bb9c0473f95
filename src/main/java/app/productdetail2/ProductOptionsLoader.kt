package app.productdetail2

import app.product2.ProductModel
import app.product2.RelatedItemsModel
import io.reactivex.rxjava3.core.Single

/**
 * Supplies related items for a product as a Single stream.
 */
interface ProductOptionsLoader {

    fun loadOptions(productModel: ProductModel): Single<RelatedItemsModel>
}
