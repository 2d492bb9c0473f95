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
            // In the model's order: id, name, new, image, the struck-through shop price range, the
            // selling price range, rating and review count (shown only where the carousel asked
            // for ratings).
            ProductItemModel(
                product.id.orEmpty(),
                product.shortDescription?.toString(),
                product.isNew,
                imageUrlBuilder.buildImageUrl(product.baseImageUrl, product.id),
                product.wasPrice,
                product.price.orEmpty(),
                if (item.loaded) product.rating.toDouble() else 0.0,
                if (item.loaded) product.reviewsCount else 0,
            )
        }
    }
}
