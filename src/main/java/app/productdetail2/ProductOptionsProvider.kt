/*
 * Declares loading a product's related items as a single-value Rx stream.
 */
package app.productdetail2

import app.product2.ProductModel
import app.product2.RelatedItemsModel
import io.reactivex.rxjava3.core.Single

interface ProductOptionsProvider {
    fun loadOptions(productModel: ProductModel): Single<RelatedItemsModel>
}
