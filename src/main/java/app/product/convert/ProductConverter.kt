/*
 * Maps a product model to a display product. Plain fields are copied, then prices, badge,
 * credit-terms text, comparison price and promo text are filled in as formatted, localized
 * strings. Each price helper writes its fields only in the cases its min/max checks allow, so any
 * field not reached keeps the value CmsProduct starts with. The auto-promo and badge flags are
 * mutable and read on every convert call, so setting them changes each later conversion by this
 * instance. An A/B test flag decides whether credit terms show a computed installment amount or
 * the terms' own text.
 */
package app.product.convert

import android.content.Context
import com.evtetra.cms.ArrayIds
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.converters.Converter
import com.evtetra.common.utils.price.PriceFormatter
import app.badge.BadgeRuleProvider
import app.badge.ProductTextSelector
import app.pricing3.PriceComponentsDisplayInteractor
import app.product3.Pricing2
import app.product3.Product2
import app.product3.ProductCreditTerms
import app.cms.CmsProduct
import abtest.WelteRenPLPABTestManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

open class ProductConverter(
    private val priceFormatter: PriceFormatter,
    badgeTitleDataProviderFactory: BadgeRuleProvider,
    private val autoPromoTextProvider: ProductTextSelector,
    private val priceComponentsDisplayInteractor: PriceComponentsDisplayInteractor,
    private val welteRenPLPABTestManager: WelteRenPLPABTestManager,
    @ApplicationContext private val context: Context
) : Converter<Product2, CmsProduct> {

    companion object

    /**
     * Fetched once at construction, so the rule in use stays fixed for this instance's lifetime.
     */
    private val badgeTitleDataProvider = badgeTitleDataProviderFactory.getRule()
    private var autoPromoEnabled: Boolean = true
    private var badgeEnabled: Boolean = true

    fun setAutoPromoEnabled(enabled: Boolean) {
        autoPromoEnabled = enabled
    }

    /**
     * Open and called by convert, so a subclass override decides whether the badge rule runs.
     */
    open fun isBadgeEnabled(): Boolean = badgeEnabled

    open fun setBadgeEnabled(enabled: Boolean) {
        badgeEnabled = enabled
    }

    private fun getAutoPromoText(product: Product2): String? {
        // The provider is queried even when its text will be discarded. The returned text is the
        // provider's; promotionalText only acts as a non-null gate.
        val text = autoPromoTextProvider.selectText(product)
        return if (autoPromoEnabled && product.promotionalText != null) text else null
    }

    private fun isPriceMissing(pricing: Pricing2?): Boolean {
        // Zero is compared by value, so 0.00 counts as missing just like null, and either bound
        // missing is enough.
        return !isNonZero(pricing?.currentMinimumSellingPrice) || !isNonZero(pricing?.currentMaximumSellingPrice)
    }

    private fun hasDiscount(pricing: Pricing2?): Boolean {
        // A discount is a nonzero second price below the current selling price on either the min
        // or the max side, for example 80 against a current minimum of 100.
        val hasDiscountMin = isNonZero(pricing?.qvcMinimumPrice) &&
                (pricing?.qvcMinimumPrice ?: BigDecimal.ZERO) < pricing?.currentMinimumSellingPrice
        val hasDiscountMax = isNonZero(pricing?.qvcMaximumPrice) &&
                (pricing?.qvcMaximumPrice ?: BigDecimal.ZERO) < pricing?.currentMaximumSellingPrice

        return hasDiscountMin || hasDiscountMax
    }

    private fun arePricesEqual(minPrice: BigDecimal?, maxPrice: BigDecimal?): Boolean {
        // compareTo ignores scale, so 10.0 and 10.00 are equal; two zeros or two nulls are never
        // equal here.
        return isNonZero(minPrice) && isNonZero(maxPrice) && maxPrice?.compareTo(minPrice) == 0
    }

    private fun isNonZero(price: BigDecimal?): Boolean {
        return price != null && price.compareTo(BigDecimal.ZERO) != 0
    }

    // A missing code counts as a match; otherwise the code has to contain "C".
    private fun isVariantCodeC(it: ProductCreditTerms): Boolean {
        // The check is case-sensitive, so a code holding only a lowercase c does not match.
        return it.code == null || (!it.code.isNullOrBlank() && it.code?.contains("C") ?: false)
    }

    private fun hasValidQuantity(it: ProductCreditTerms): Boolean {
        return !it.text.isNullOrBlank() && it.numberOfInstallments != null && it.numberOfInstallments != 0
    }

    private fun applyUnitPrice(cmsProduct: CmsProduct, pricing: Pricing2?) {
        val maxPrice = pricing?.baseMaximumPrice
        val minPrice = pricing?.baseMinimumPrice

        // The unit price is set only when both base prices are nonzero, a unit text exists and max
        // is not below min. For min 2.5, max 4 and text kg, the price part reads as the formatted
        // range followed by /kg.
        if (isNonZero(maxPrice) && isNonZero(minPrice) && !pricing?.basePriceText.isNullOrBlank() && (maxPrice?.compareTo(minPrice) ?: 0) >= 0) {
            cmsProduct.basePrice = String.format("%1\$s/%2\$s", formatPriceDisplay(minPrice, maxPrice, "%1\$s - %2\$s"), pricing?.basePriceText)
            cmsProduct.basePriceContentDescription = String.format(context.getString(ArrayIds.basePriceContentDescription), formatPriceDisplay(minPrice, maxPrice, context.getString(ArrayIds.basePriceRangeContentDescription)), pricing?.basePriceText)
        }
    }

    private fun applyPriceTexts(cmsProduct: CmsProduct, minPrice: BigDecimal?, maxPrice: BigDecimal?) {
        when {
            // Equal bounds show one price and different nonzero bounds show a range. Any zero or
            // null bound leaves the comparison fields untouched.
            arePricesEqual(minPrice, maxPrice) -> {
                val price = priceFormatter.format(minPrice)
                if (price != null) {
                    cmsProduct.comparisonPrice = price
                    cmsProduct.comparisonPriceContentDescription = price
                }
            }
            isNonZero(minPrice) && isNonZero(maxPrice) -> {
                cmsProduct.comparisonPrice = formatPriceRange(minPrice, maxPrice, "%1\$s - %2\$s")
                cmsProduct.comparisonPriceContentDescription = formatPriceRange(minPrice, maxPrice, context.getString(ArrayIds.priceRangeContentDescription))
            }
        }
    }

    private fun applyPromoPriceText(cmsProduct: CmsProduct, minPrice: BigDecimal?, maxPrice: BigDecimal?) {
        when {
            arePricesEqual(minPrice, maxPrice) -> {
                // The shop price fields and hasShopPriceRange are written only in these two
                // branches, so a zero or null bound leaves them at their prior values.
                cmsProduct.shopPrice = priceFormatter.format(minPrice)
                cmsProduct.shopPriceContentDescription = context.getString(ArrayIds.qvcPriceContentDescription, cmsProduct.shopPrice)
                cmsProduct.hasShopPriceRange = false
            }
            isNonZero(minPrice) && isNonZero(maxPrice) -> {
                cmsProduct.hasShopPriceRange = true
                cmsProduct.shopPrice = formatPriceRange(minPrice, maxPrice, "%1\$s - %2\$s")
                cmsProduct.shopPriceContentDescription = formatPriceRange(minPrice, maxPrice, context.getString(ArrayIds.qvcPriceRangeContentDescription))
            }
        }
    }

    private fun applyPriceLabel(cmsProduct: CmsProduct, minPrice: BigDecimal?, maxPrice: BigDecimal?) {
        when {
            arePricesEqual(minPrice, maxPrice) -> {
                val price = priceFormatter.format(minPrice)
                cmsProduct.specialPrice = price
                cmsProduct.specialPriceContentDescription = price
                cmsProduct.hasSpecialPriceRange = false
            }
            isNonZero(minPrice) && isNonZero(maxPrice) -> {
                cmsProduct.hasSpecialPriceRange = true
                cmsProduct.specialPrice = formatPriceRange(minPrice, maxPrice, "%1\$s - %2\$s")
                cmsProduct.specialPriceContentDescription = formatPriceRange(minPrice, maxPrice, context.getString(ArrayIds.priceRangeContentDescription))
            }
        }
    }

    private fun applyPricing(cmsProduct: CmsProduct, product: Product2) {
        // These early returns run in this order and leave every price field unset: no pricing,
        // then a missing current price, then a discount found by hasDiscount.
        val pricing = product.pricing ?: return

        if (isPriceMissing(pricing)) {
            return
        }

        if (hasDiscount(pricing)) {
            return
        }

        // The interactor's discount decision only adds the shop price. The special price and unit
        // price below are written whether or not it applies.
        if (priceComponentsDisplayInteractor.isDiscounted(pricing)) {
            val qvcMinDisplayPriceValue = priceComponentsDisplayInteractor.getHighPrice(pricing)
            val qvcMaxDisplayPriceValue = priceComponentsDisplayInteractor.getLowPrice(pricing)
            applyPromoPriceText(cmsProduct, qvcMinDisplayPriceValue, qvcMaxDisplayPriceValue)
        }
        applyPriceLabel(cmsProduct, pricing.currentMinimumSellingPrice, pricing.currentMaximumSellingPrice)
        applyUnitPrice(cmsProduct, pricing)
    }

    private fun findValidVariant(productCreditTerms: List<ProductCreditTerms>?): ProductCreditTerms? {
        // Returns the first term in list order that passes both checks, or null for a null or
        // empty list or when nothing matches.
        return productCreditTerms?.firstOrNull { variant ->
            isVariantCodeC(variant) && hasValidQuantity(variant)
        }
    }

    private fun formatPriceDisplay(minValue: BigDecimal?, maxValue: BigDecimal?, pattern: String): String {
        return when {
            // The !! turns a null from the formatter into an exception. The empty string is
            // returned only when a bound is zero or null.
            arePricesEqual(minValue, maxValue) -> priceFormatter.format(minValue)!!
            isNonZero(minValue) && isNonZero(maxValue) -> formatPriceRange(minValue, maxValue, pattern)
            else -> ""
        }
    }

    // Without explicit installment amounts, the selling prices are split evenly over the installments.
    private fun formatUnitPrice(variant: ProductCreditTerms?, pricing: Pricing2): String {
        variant?.let {
            var finalMaxValue: BigDecimal? = it.maxInstallmentAmount
            var finalMinValue: BigDecimal? = it.minInstallmentAmount

            if (finalMaxValue == null && finalMinValue == null) {
                // findValidVariant already rejects null or zero installment counts, so the zero
                // fallback is not reached on that path. The quotient keeps the dividend's scale
                // with half-even rounding: 99.99 / 3 gives 33.33 and 59.99 / 3 gives 20.00.
                finalMaxValue = pricing.currentMaximumSellingPrice.divide(it.numberOfInstallments?.toBigDecimal() ?: BigDecimal.ZERO, RoundingMode.HALF_EVEN)
                finalMinValue = pricing.currentMinimumSellingPrice.divide(it.numberOfInstallments?.toBigDecimal() ?: BigDecimal.ZERO, RoundingMode.HALF_EVEN)
            }
            var amount = priceFormatter.format(finalMinValue)
            // A range is shown only when min is strictly below max, split over two lines;
            // otherwise only the min amount appears.
            amount = if (finalMinValue != null && finalMaxValue != null && finalMinValue < finalMaxValue) {
                "$amount -\n ${priceFormatter.format(finalMaxValue)}"
            } else {
                amount
            }
            return context.getString(ArrayIds.creditTermsText, it.numberOfInstallments.toString(), amount)
        }
        return ""
    }

    private fun formatPriceRange(minValue: BigDecimal?, maxValue: BigDecimal?, pattern: String): String {
        // Equal bounds yield an empty string, so callers check equality first. Zero bounds are not
        // rejected here, so this relies on the callers' checks.
        return if (!arePricesEqual(minValue, maxValue)) {
            String.format(Locale.getDefault(), pattern, priceFormatter.format(minValue), priceFormatter.format(maxValue))
        } else {
            ""
        }
    }

    private fun getVariantPriceText(pricing: Pricing2): String? {
        // With the test enabled the result is never null, though it may be empty; without it, the
        // result is null when no variant qualifies.
        return if (welteRenPLPABTestManager.isEnabled) {
            formatUnitPrice(findValidVariant(pricing.productCreditTerms), pricing)
        } else {
            findValidVariant(pricing.productCreditTerms)?.text
        }
    }

    override fun convert(product: Product2): CmsProduct {
        val sku = product.productNumber
        val imageUrl = product.baseImageUrl
        val shippingCharge = product.shippingAndHandling?.shippingHandlingCharge
        // A missing shipping charge leaves the formatted value null.
        val priceFormattedValue = shippingCharge?.let { priceFormatter.format(it) }

        val cmsProduct = CmsProduct(id = sku, baseImageUrl = imageUrl, shippingAndHandlingCharge = priceFormattedValue)
        cmsProduct.shortDescription = product.shortDescription
        cmsProduct.rating = product.averageRating
        cmsProduct.reviewsCount = product.reviewCount
        cmsProduct.energyClass = product.energyLabel?.energyClass
        cmsProduct.energyLabelUrl = product.energyLabel?.url
        cmsProduct.energyDataSheetName = product.energyDataSheet?.name
        cmsProduct.energyDataSheetUrl = product.energyDataSheet?.url
        val pricing = product.pricing
        if (pricing != null) {
            // applyPricing repeats the null check internally. Badges run after the price fields
            // are written, and only while isBadgeEnabled returns true.
            applyPricing(cmsProduct, product)

            if (isBadgeEnabled()) {
                badgeTitleDataProvider.apply(cmsProduct, product)
            }

            cmsProduct.productCreditTerms = getVariantPriceText(pricing)
            cmsProduct.useCreditTermsVariant = welteRenPLPABTestManager.isEnabled

            val priceRange = pricing.comparisonPrice
            // Comparison prices need both a comparison price on pricing and the interactor's
            // visibility decision; the display message is copied only in that case.
            if (priceRange != null && priceComponentsDisplayInteractor.isPriceRangeVisible(pricing)) {
                applyPriceTexts(cmsProduct, priceRange.minimumPrice, priceRange.maximumPrice)
                cmsProduct.comparisonPriceDisplayMessage = priceRange.displayMessage
            }
        }
        // Promo text, colour and attribute fields are set whether or not pricing exists; isNew is
        // written only when attributes exist.
        cmsProduct.promoText = getAutoPromoText(product)
        cmsProduct.hasMoreColorsAvailable = product.hasMoreColorsAvailable
        cmsProduct.showAdditionalInformation = product.showAdditionalInformation
        product.attributes?.let { cmsProduct.isNew = it.isNew }
        return cmsProduct
    }
}
