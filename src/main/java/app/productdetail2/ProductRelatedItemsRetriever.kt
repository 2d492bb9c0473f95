/*
 * Fetches recommended products for a product and reshapes them into a RelatedItemsModel with a
 * single zone. loadOptions uppercases the product number, asks the repository for recommendations
 * and maps the response through toRelatedItemsResponse. Any error in that chain is replaced by an
 * empty model, so subscribers receive a success value.
 */
package app.productdetail2

import app.product2.OptionValue
import app.product2.ProductModel
import app.product2.RelatedItemsModel
import app.product3.Product2
import app.adobe.RecommendationSource
import app.productdetail.RelatedItemsRepository
import app.recommendation.RecommendationResponse
import com.evtetra.common.utils.converters.Converter
import java.util.Locale

class ProductRelatedItemsRetriever(
    private val productRecommendationInteractor: RecommendationSource,
    private val relatedItemsRepository: RelatedItemsRepository,
    private val converter: Converter<Product2, OptionValue>
) : ProductOptionsProvider {

    override fun loadOptions(productModel: ProductModel): io.reactivex.rxjava3.core.Single<RelatedItemsModel> {
        // Locale.ROOT keeps the uppercasing independent of the device language.
        val productNumber = productModel.productNumber.uppercase(Locale.ROOT)

        val request = relatedItemsRepository.loadRelatedItems(productNumber)
        return request
            .map(::toRelatedItemsResponse)
            .onErrorResumeNext {
                // Falls back to an empty model so a failed lookup does not break the page
                io.reactivex.rxjava3.core.Single.just(RelatedItemsModel(relatedProductsZoneId1 = "", relatedItemsZone1 = emptyList()))
            }
    }

    private fun toRelatedItemsResponse(productRelatedItemsComponentNetWorkResponse: RecommendationResponse): RelatedItemsModel {
        val relatedItems = mutableListOf<OptionValue>()
        val recommendedProduct = productRelatedItemsComponentNetWorkResponse.recommendations
        // Each recommendation becomes one OptionValue, in the response's order.
        recommendedProduct.forEach { response->
            OptionValue().apply {
                productNumber = response.productNumber
                // Prices are stored as Double text, so 20.0 becomes "20.0".
                price = response.price.toString()
                basePrice = response.basePrice.toString()
                // The special price is set only when both prices are non-zero. Price 15.0 with
                // base 20.0 gives specialPrice "15.0" and hasSpecialPrice true, while equal prices
                // give false.
                if(response.price != 0.0 && response.basePrice != 0.0 ){
                    specialPrice = response.price.toString()
                    hasSpecialPrice = response.price != response.basePrice
                }
                shortDescription = response.shortDescription
                imageUrl = response.imageUrl
                rating = response.rating

                relatedItems.add(this)
            }
        }
        // The zone id is always empty, and all items go into zone 1.
        return RelatedItemsModel(relatedProductsZoneId1 = "",
         relatedItemsZone1 = relatedItems)
    }

}
