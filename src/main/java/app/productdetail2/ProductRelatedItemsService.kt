/*
 * Passes product option loading straight to the injected ProductOptionsProvider and returns its
 * Single unchanged.
 */
package app.productdetail2

import app.product2.ProductModel
import app.product2.RelatedItemsModel

class ProductRelatedItemsService(
    private val relatedItemsRetriever: ProductOptionsProvider
) : ProductOptionsLoader {

    override fun loadOptions(productModel: ProductModel): io.reactivex.rxjava3.core.Single<RelatedItemsModel> {
        return relatedItemsRetriever.loadOptions(productModel)
    }
}
