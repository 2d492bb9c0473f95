package conversion

import app.checkout5.ImageUrlBuilder
import app.detail.model.StatusInfo
import app.product5.ProductItemModel

/**
 * Turns a carousel's entries into the tiles the composed carousel draws: each entry's product with
 * its image (the product's base image url and number), its prices, rating and review count. Entries
 * without a product are left out.
 */
class ProductConverter(private val imageUrlBuilder: ImageUrlBuilder) {

    fun convert(items: List<StatusInfo>): List<ProductItemModel> = items.mapNotNull { item ->
        item.source?.let { product ->
            ProductItemModel(
                id = product.id.orEmpty(),
                name = product.shortDescription?.toString(),
                isNew = product.isNew,
                imageUrl = imageUrlBuilder.buildImageUrl(product.baseImageUrl, product.id),
                shopPriceRange = product.wasPrice,
                sellingPriceRange = product.price.orEmpty(),
                // The rating and count show only where the carousel asked for ratings.
                rating = if (item.loaded) product.rating.toDouble() else 0.0,
                reviewCount = if (item.loaded) product.reviewsCount else 0,
            )
        }
    }
}
