/*
 * Converts a product details model and the shopper's option selection into the ProductModel and
 * OrderLine pair that the product view and product select events take. Both public builders run
 * the same two private mappers, so a change in either mapper reaches both events.
 */
package analytics.view

import app.product2.AtsDetails
import app.product2.Item2
import app.product2.ItemComparisonPrice
import app.product2.ItemCreditTerms
import app.product2.ItemPricing2
import app.product2.OrderLine
import app.product2.ProductKind
import app.product2.ProductModel
import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import java.math.BigDecimal

/**
 * The currency code passed to the view event is the fixed string "JPY".
 */
fun createProductView(productDetailsModel: ProductDetailsModel, optionSelectionModel: OptionSelection): ProductViewEvent2 {
    return ProductViewEvent2(
        buildProductDetails(productDetailsModel),
        buildSelectionDetails(optionSelectionModel, productDetailsModel),
        "JPY"
    )
}

fun createProductSelect(
    productDetailsModel: ProductDetailsModel,
    optionSelectionModel: OptionSelection
): ProductSelectEvent {
    return ProductSelectEvent(
        buildProductDetails(productDetailsModel),
        buildSelectionDetails(optionSelectionModel, productDetailsModel)
    )
}

// Maps ProductDetailsModel to the domain ProductModel
private fun buildProductDetails(model: ProductDetailsModel): ProductModel {
    // Fields the details model doesn't supply get fixed empty values: no styles or protection
    // plans, an average of 0, and a null brand name, class code and brand URL. The rating count is
    // 0 when there is no rating. A product is GROUP when hasGroupProducts() is true, otherwise
    // INVENTORY.
    return ProductModel(
        productNumber = model.productNumber,
        itemNumber = model.itemNumber,
        type = if (model.hasGroupProducts()) ProductKind.GROUP else ProductKind.INVENTORY,
        shortDescription = model.shortDescription,
        availableToSellIndicator = AtsDetails.findByCode(model.availabilityToSell.code),
        ratingsCount = model.rating?.totalRatings ?: 0,
        styles = emptyMap(),
        items = model.items.map { item ->
            Item2(
                number = item.number,
                colorCode = item.colorCode,
                sizeCode = item.sizeCode,
                ats = AtsDetails.findByCode(item.availableToSell.code),
                isBuyable = item.buyable,
                itemPricing = item.itemPricing.run {
                    // Credit terms and comparison price are always built; their values stay null when absent
                    ItemPricing2(
                        currentSellingPrice = BigDecimal(currentSellingPrice.toString()),
                        qvcPrice = qvcPrice?.let { BigDecimal(it.toString()) },
                        null,
                        basePrice = basePrice?.let { BigDecimal(it.toString()) },
                        itemCreditTerms = ItemCreditTerms(
                            firstInstallmentAmount = itemCreditTerms?.let {
                                // Like the other prices here, the value becomes a BigDecimal
                                // through its string form. A Double of 19.99 therefore maps to
                                // exactly 19.99, not the long binary expansion the
                                // BigDecimal(Double) constructor would give.
                                BigDecimal(
                                    it.firstInstallmentAmount.toString()
                                )
                            },
                            otherInstallmentsAmount = itemCreditTerms?.let {
                                BigDecimal(
                                    it.otherInstallmentsAmount.toString()
                                )
                            }
                        ),
                        isMarkdownFlag = markdownFlag,
                        comparisonPrice = ItemComparisonPrice(
                            price = comparisonPrice?.price?.let { price -> BigDecimal(price.toString()) },
                            displayMessage = comparisonPrice?.displayMessage
                        )
                    )
                }
            )
        },
        average = 0.0F,
        canonicalUrl = model.canonicalURL,
        protectionPlans = emptyList(),
        disposalDetails = null,
        brandId = model.brandId,
        brandName = null,
        primaryClassCode = null,
        brandUrl = null
    )
}

// Maps current OptionSelection to domain OrderLine
private fun buildSelectionDetails(
    optionSelection: OptionSelection,
    productDetails: ProductDetailsModel
): OrderLine {
    // The selected color and size codes become variant and locationCode, which findMatchingItem
    // compares against each item's colorCode and sizeCode. A missing product number becomes an
    // empty string, and a missing retail maximum price becomes a unit price of 0.0.
    return OrderLine(
        productNumber = optionSelection.productNumber ?: "",
        description = productDetails.shortDescription,
        variant = optionSelection.selectedColor?.code, // color code
        locationCode = optionSelection.selectedSize?.code, // size code
        imageUrl = productDetails.gallery.imageUrl,
        unitPrice = productDetails.pricing.retailPrice?.retailMaximumPrice ?: 0.0,
        listPrice = productDetails.pricing.qvcPriceMax
    )
}
