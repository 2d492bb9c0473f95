/*
 * Builds a cart entry from a product container holding the product details, the selected options
 * and request context. resolve finds the item matching the selected color and size to choose a
 * stock status, then buildProduct derives text keys, contract data, credit-term codes and quantity
 * limits. It fills a new builder from the injected provider. Each entry also gets a fresh
 * identifier from the IdGenerator, and the injected converter supplies the group set.
 */
package qualeto

import app.cart3.CartEntry
import app.cart3.ItemResolver
import app.product5.DeliveryMode
import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import app.product5.ProtectionPlan
import app.product5.StockStatus
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.GroupSetBO
import common.text.orDefault
import core.IdGenerator
import javax.inject.Inject
import javax.inject.Provider
import pdp.productnumber.ProductDetailModelTagContainer

/**
 * Class which maps ProductDetailsModel and OptionSelection to CartEntry
 */
class ProductMapper @Inject constructor(
    private val generator: IdGenerator,
    private val builderProvider: Provider<CartEntry.Builder>,
    private val optionSelectionGroupSetBOConverter: Converter<OptionSelection, GroupSetBO?>
) :
    ItemResolver<ProductDetailModelTagContainer> {

    /**
     * The selected codes are passed as they are, possibly null; only the first item returned by
     * findItems is used.
     */
    override fun resolve(input: ProductDetailModelTagContainer): CartEntry {
        val productDetailsModel: ProductDetailsModel = input.productModel
        val optionSelectionModel: OptionSelection = input.optionSelectionModel

        val selectedCombination = productDetailsModel.findItems(
            optionSelectionModel.selectedColor?.code,
            optionSelectionModel.selectedSize?.code
        ).firstOrNull()

        // Falls back to the product-level availability when no item matches the selection.
        val availableToSell = selectedCombination?.availableToSell ?: productDetailsModel.availabilityToSell

        return buildProduct(
            productDetailsModel,
            availableToSell,
            input.contract,
            input.shoppingCategory,
            input.searchTerm,
            input.referringItem,
            input.brandName,
            input.requestType,
            optionSelectionModel,
            input.isCreditTermsSelected
        )
    }

    /**
     * Several values here are looked up again with the resolved color and size, not with the raw
     * selection.
     */
    private fun buildProduct(
        productDetailsModel: ProductDetailsModel,
        availableToSell: StockStatus,
        contract: ProtectionPlan?,
        shoppingCategory: String,
        searchTerm: String,
        referringItem: String,
        brandName: String,
        requestType: Int,
        optionSelectionModel: OptionSelection,
        isCreditTermsSelected: Boolean
    ): CartEntry {
        // The fallbacks read items.first(), which throws NoSuchElementException when the product
        // has no items.
        val color = optionSelectionModel.selectedColor?.code
            .orDefault { productDetailsModel.getFirstOptionName() }
        val size = optionSelectionModel.selectedSize?.code
            .orDefault { productDetailsModel.getFirstOptionValue() }
        // For example, product number 123 with color RD and size M gives "123 RD M".
        val itemNumberColorSize: String =
            "${productDetailsModel.productNumber} $color $size"
        val sellingPrice: Double = productDetailsModel.pricing.regularPrice
        val productImageUrl: String? = productDetailsModel.findImageUrl(size, color)
        // True unless some related product has ONESHOT continuity; a null list also gives true.
        val isIxnoTorAvailable: Boolean = !productDetailsModel.hasOneShot()

        // Empty color or size codes become "000"; for example, productNbr P1, colorCode empty,
        // sizeCode L gives "P1 000 L". An empty productNbr yields null.
        val selectedContract = contract?.let {
            if (it.productNbr.isNotEmpty())
                "${it.productNbr} ${it.colorCode.ifEmpty { "000" }} ${it.sizeCode.ifEmpty { "000" }}"
            else
                null
        }

        // Uses the related delivery product's number when present, otherwise itemNumber.
        val relatedProductId = with(productDetailsModel) {
            deliveryOptions?.relatedDeliveryProduct?.productNumber ?: itemNumber
        }

        // Prefers the contract's template when it is non-empty, otherwise the product's.
        val personalizationTemplate = contract?.personalizationTemplate.takeIf { !it.isNullOrEmpty() }
            ?: productDetailsModel.personalizationTemplate

        // A new builder comes from the provider on every call. setContinuityType gets the product
        // template only when the contract has none, and null otherwise. The credit-term codes are
        // null unless isCreditTermsSelected. setMinQuantity receives the first matching item's
        // deliveryDateRange.minimum, and setMaxQuantity receives its maximum; each is 0 when no
        // item or range exists.
        return builderProvider.get()
            .setCartState(requestType)
            .setSize(color)
            .setColorCode(size)
            .setGroupSet(optionSelectionGroupSetBOConverter.convert(optionSelectionModel))
            .setFulfillmentIndicator(availableToSell.code)
            .setBrandName(productDetailsModel.primaryClassCode)
            .setDeliveryType(productDetailsModel.continuityType)
            .setDescription(shoppingCategory)
            .setTitle(searchTerm)
            .setImageUrl(referringItem)
            .setTypeDescription("$relatedProductId $color $size")
            .setReturnCode(productDetailsModel.ixnoTorPromptText ?: "")
            .setOrderMode(productImageUrl)
            .setSku(itemNumberColorSize)
            .setWarehouseId(productDetailsModel.productNumber)
            .setRequestedQuantity(optionSelectionModel.quantity)
            .setUnitPrice(sellingPrice)
            .setStatus(generator.generate())
            .setShipMethod(productDetailsModel.shortDescription)
            .setSkn(brandName)
            .setAvailableToSellIndicator(selectedContract)
            .setMessageText(APPSource(productDetailsModel))
            .setIxnoTorEnabled(isIxnoTorAvailable)
            .setGiftMessage(productDetailsModel.pricing.specialPrice?.specialPriceCode)
            .setContinuityType(personalizationTemplate.takeIf { contract?.personalizationTemplate.isNullOrEmpty() })
            .setPersonalizationTemplate(contract?.personalizationTemplate)
            .setThumbnail(getCreditTermsVisible(productDetailsModel, isCreditTermsSelected))
            .setProductImage(getCreditPlanVisible(productDetailsModel, isCreditTermsSelected))
            .setSplitRequired(productDetailsModel.isAttributesEnabled())
            .setMinQuantity(getMaxQuantity(productDetailsModel, color, size))
            .setMaxQuantity(getMinQuantity(productDetailsModel, color, size))
            .build()
    }

    private fun ProductDetailsModel.getFirstOptionName(): String {
        return items.first().colorCode
    }

    private fun ProductDetailsModel.getFirstOptionValue(): String {
        return items.first().sizeCode
    }

    /**
     * Returns the advancedOrderShipDate of an item matching both codes when one exists; otherwise,
     * or when that date is null, returns firstItemSku.
     */
    private fun ProductDetailsModel.findImageUrl(sizeCode: String, colorCode: String): String? {
        val itemsInColor = items.filter { it.colorCode == colorCode }
        val item = if (itemsInColor.isEmpty()) {
            items.filter { it0 -> it0.sizeCode == sizeCode }
                .firstOrNull { it0 -> it0.colorCode == colorCode }
        } else {
            itemsInColor.firstOrNull { it.sizeCode == sizeCode }
        }
        return item?.advancedOrderShipDate ?: firstItemSku
    }

    // A missing list counts as having no one-shot delivery
    private fun ProductDetailsModel.hasOneShot(): Boolean {
        return relatedProducts?.any { it.continuity == DeliveryMode.ONESHOT } ?: false
    }

    /**
     * For example, short description Mug and product number 123 give "APP|ANDROID|PRODUCT: Mug
     * (123)".
     */
    private fun APPSource(productDetailsModel: ProductDetailsModel) =
        "APP|ANDROID|PRODUCT: ${productDetailsModel.shortDescription} (${productDetailsModel.productNumber})"

    /**
     * Null when credit terms are not selected or the product has no credit term.
     */
    private fun getCreditTermsVisible(productDetailsModel: ProductDetailsModel, isCreditTermsSelected: Boolean): String? {
        return productDetailsModel.pricing.productCreditTerm?.code.takeIf { isCreditTermsSelected }
    }

    /**
     * Same as getCreditTermsVisible but reads the credit term type's code.
     */
    private fun getCreditPlanVisible(productDetailsModel: ProductDetailsModel, isCreditTermsSelected: Boolean): String? {
        return productDetailsModel.pricing.productCreditTerm?.type?.code.takeIf { isCreditTermsSelected }
    }

    /**
     * Only the first item matching both codes is read; 0 when there is none or it has no range.
     */
    private fun getMinQuantity(productDetailsModel: ProductDetailsModel, color: String, size: String): Int {
        return productDetailsModel.findItems(color, size).getOrNull(0)?.deliveryDateRange?.maximum ?: 0
    }

    private fun getMaxQuantity(productDetailsModel: ProductDetailsModel, color: String, size: String): Int {
        return productDetailsModel.findItems(color, size).getOrNull(0)?.deliveryDateRange?.minimum ?: 0
    }

    companion object
}
