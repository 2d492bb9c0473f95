/*
 * Maps a product DTO to a list item model, formatting its shop and selling price ranges and
 * building an image URL. Missing fields fall back to defaults: an empty id, false for new, zero
 * rating and count, an empty selling range, and a null image and shop range.
 */
package app.product5

import app.currency.PriceFormatter2
import app.currency.priceRangeText as formatPriceRange
import dto.AttributesDto
import dto.PricingDto
import dto.ProductDto
import dto.ReviewsDto

class ProductPriceMapper (private val priceFormatter: PriceFormatter2) {

  /**
   * True only when both shop bounds equal the current selling bounds. For example, shop 20/30
   * against selling 20/30 gives true, which hides the shop range.
   */
  private fun isFixedPrice(pricing: PricingDto): Boolean = (pricing.qvcMinimumPrice == pricing.currentMinimumSellingPrice && pricing.qvcMaximumPrice == pricing.currentMaximumSellingPrice)


  private fun buildImageCode(from: ProductDto): String? {
    val productId = from.productNumber?.lowercase() ?: return null
    val baseUrl = from.baseImageUrl ?: return null
    // For product number AB123, this yields the base URL followed by ab123.001. It returns null if
    // either the number or the base URL is missing.
    return baseUrl + productId + ".001"
  }

  fun toPriceDetails(from: ProductDto): ProductItemModel {

    val imageCode= buildImageCode(from)

    val id = from.productNumber ?: ""

    val shortDescription = from.shortDescription

    val attributes: AttributesDto? = from.attributes

    val isNew = attributes?.isNew ?: false

    val pricing = from.pricing
    val  minQvcPriceString: Double? = pricing?.qvcMinimumPrice
    val  maxQvcPriceString: Double? = pricing?.qvcMaximumPrice
    // The shop range is shown only when pricing exists, both of its bounds are present, and it
    // differs from the selling range.
    val  qvcPriceRange: String? = if(pricing == null || isFixedPrice(pricing) || minQvcPriceString == null || maxQvcPriceString == null) null else  formatPriceRange(priceFormatter,minQvcPriceString,maxQvcPriceString)


    val minSellingPriceString: Double? = pricing?.currentMinimumSellingPrice
    val maxSellingPriceString: Double? = pricing?.currentMaximumSellingPrice
    val sellingPriceRange: String = if(minSellingPriceString == null || maxSellingPriceString == null) "" else formatPriceRange(priceFormatter,minSellingPriceString,maxSellingPriceString)


    val reviews: ReviewsDto? = from.reviews


    val rating = reviews?.averageRating ?: 0.0
    val reviewCount = reviews?.count ?: 0


    return ProductItemModel(
      id = id,
      name = shortDescription,
      isNew = isNew,
      imageUrl = imageCode,
      shopPriceRange = qvcPriceRange,
      sellingPriceRange = sellingPriceRange,
      rating = rating,
      reviewCount = reviewCount
    )
  }
}
