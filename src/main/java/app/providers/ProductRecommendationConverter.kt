/*
 * Builds a CoreComponent of type TYPE_CORE_INVENTORY from a product recommendation. The product's
 * number, short description and base image URL fill a ContentCollectionBO, with the image URL
 * built by the injected ImageUrlBuilder from the base URL and product number. The product itself
 * goes through the injected product converter. A click navigates with content type "product" and
 * the product number as id. The sponsored, visible and available flags come from the model, while
 * tracking comes from the constructor.
 */
package app.providers

import app.checkout5.ImageUrlBuilder
import app.components2.CoreComponent
import app.content.ContentCollectionBO
import app.model.ProductRecommendationDataModel
import navigation.NavigationModel
import app.product.convert.ProductConverter
import app.types.ComponentType
import com.evtetra.common.utils.converters.Converter

/**
 * The ProductConverter here is the one imported from app.product.convert, not the ProductConverter
 * declared in this package.
 */
class ProductRecommendationConverter (
        productListEntryConverter: ProductConverter,
        imageUrlBuilder: ImageUrlBuilder,
        trackingEnabled: Boolean
) : Converter<ProductRecommendationDataModel, CoreComponent> {
    private val productListEntryConverter = productListEntryConverter
    private val imageUrlBuilder = imageUrlBuilder
    private val trackingEnabled = trackingEnabled

    override fun convert(productRecommendationDataModel: ProductRecommendationDataModel) : CoreComponent =

        CoreComponent(
                componentType = ComponentType.TYPE_CORE_INVENTORY,
                content = ContentCollectionBO(
                        productNumber = productRecommendationDataModel.product.productNumber,
                        imageUrl = imageUrlBuilder.buildImageUrl(productRecommendationDataModel.product.baseImageUrl, productRecommendationDataModel.product.productNumber),
                        imageTitle = productRecommendationDataModel.product.shortDescription,
                        baseImageUrl = productRecommendationDataModel.product.baseImageUrl
                ),
                cmsProduct = productListEntryConverter.convert(productRecommendationDataModel.product),
                onClickAction = NavigationModel().apply {
                    contentType = "product"
                    id = productRecommendationDataModel.product.productNumber
                },
                isSponsored = productRecommendationDataModel.isSponsored,
                isVisible = productRecommendationDataModel.isVisible,
                isTrackingEnabled = trackingEnabled,
                isAvailable = productRecommendationDataModel.isAvailable,
        )
}
