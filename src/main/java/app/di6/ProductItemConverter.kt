/*
 * Maps a ProductModel onto an OrderLine by copying identifiers and reading prices, the shipping
 * charge and the credit term from the optional pricing and shipping data, using zero or
 * empty-string defaults when they are absent. Two helpers feed it: resolvePrice reduces the price
 * range to one number, and stockStatusString turns the availability indicator into a fixed label.
 * The injected imageUrlBuilder is used only to build the image URL from the base URL and the
 * product number.
 */
package app.di6

import app.checkout5.ImageUrlBuilder
import app.product2.AtsDetails
import app.product2.Item2
import app.product2.OrderLine
import app.product2.Pricing2
import app.product2.ProductModel
import com.evtetra.common.utils.converters.Converter

class   ProductItemConverter(private val imageUrlBuilder: ImageUrlBuilder) : Converter<ProductModel, OrderLine> {

    /**
     * combinationRatios groups the items by their ats state and joins four counts as
     * "inStock|waitlist|advancedOrder|outOfStock", with a missing state counted as 0. For example,
     * three in-stock items and one sold-out item give "3|0|0|1". Items in any other state are not
     * counted.
     */
    override fun convert(model: ProductModel): OrderLine = OrderLine(
            productNumber = model.productNumber,
            itemNumber = model.itemNumber,
            description = model.shortDescription,
            imageUrl = imageUrlBuilder.buildImageUrl(model.baseImageUrl, model.productNumber),
            referenceNumber = model.personalizationTemplate,
            warehouseCode = model.pricing?.specialPriceType?.code,
            binCode = model.primaryClassCode,
            categoryCode = model.brandId ?: "",
            unitPrice = model.pricing?.currentMaximumSellingPrice?.toDouble() ?: 0.0,
            listPrice = model.pricing?.qvcMaximumPrice?.toDouble() ?: 0.0,
            availableToSellIndicator = model.availableToSellIndicator,
            average = model.average.toString(),
            quantityLimit = model.ratingsCount,
            weight = resolvePrice(model.pricing),
            volume = model.shippingAndHandling?.shippingHandlingCharge?.toFloat()
                    ?: 0f,
            creditTerms = model.pricing?.firstEzPayCreditTerm?.term.toString(),
            length = model.pricing?.currentMinimumSellingPrice?.toFloat() ?: 0f,
            height = model.pricing?.currentMaximumSellingPrice?.toFloat() ?: 0f,
            combinationKey = stockStatusString(model),
            combinationRatios = (model.items as List<Item2>).groupBy { it.ats }
            .let {
                "${(it[AtsDetails.IN_STOCK]?.size ?: 0)}|" +
                        "${(it[AtsDetails.WAITLIST]?.size ?: 0)}|" +
                        "${(it[AtsDetails.ADVANCED_ORDER_ONLY]?.size ?: 0)}|" +
                        "${(it[AtsDetails.OUT_OF_STOCK]?.size ?: 0)}"
            },
            isGroup = model.isGroup()

    )

    /**
     * Gives one price for the weight field: null pricing yields 0.
     */
    fun resolvePrice(priceSchedule: Pricing2?): Float {
        return if (priceSchedule != null) {
            val maximum = priceSchedule.currentMaximumSellingPrice
            val minimum = priceSchedule.currentMinimumSellingPrice
            // When maximum and minimum compare equal, the maximum is returned; otherwise the
            // minimum is returned, so a range of 20 down to 15 gives 15.
            if (maximum.compareTo(minimum) == 0) {
                maximum.toFloat()
            } else {
                minimum.toFloat()
            }
        } else {
            0.0f
        }
    }

    fun stockStatusString(model: ProductModel?): String {
        // A null model, or an indicator outside the six listed cases, yields an empty string.
        return if (model == null) "" else when (model.availableToSellIndicator) {
            AtsDetails.IN_STOCK -> "INSTOCK"
            AtsDetails.WAITLIST -> "WAITLIST"
            AtsDetails.ADVANCED_ORDER_ONLY -> "ADVANCEDORDER"
            AtsDetails.OUT_OF_STOCK -> "SOLDOUT"
            AtsDetails.LOW_STOCK -> "LOWSTOCK"
            AtsDetails.CANCEL_WAIT -> "CANCELWAIT"

            else -> ""
        }
    }


}
