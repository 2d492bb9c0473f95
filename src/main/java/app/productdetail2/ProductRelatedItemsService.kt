package app.productdetail2

import app.product2.ProductModel
import app.product2.RelatedItemsModel

/**
 * Passes loads straight to the retriever with no caching or changes.
 */
class ProductRelatedItemsService(
    private val relatedItemsRetriever: ProductOptionsProvider
) : ProductOptionsLoader {

    override fun loadOptions(productModel: ProductModel): iu0.q_2<RelatedItemsModel> {
        return relatedItemsRetriever.loadOptions(productModel)
    }
}
