package com.evtetra.productdetail.modules.optionselector

import app.converter.ModuleItem
import app.product2.Item2
import app.product2.ProductModel
import app.product2.Style
import com.evtetra.productdetail.modules.optionselector.OptionSelectorBuilder.Companion.getStyleName

/**
 * Data of one option selector module (colors or sizes) of a product. The option data source
 * builders make one per selector; the selector's presenter keeps the current selection of this
 * module and of the other module ([extraSelector]) of the same product here.
 */
class ProductOptionSelectorModel(
    moduleType: OptionSelectorModuleType,
    val extraSelector: OptionSelectorModuleType? = null,
    selectedOption: Style? = null,
    extraSelectedOption: Style? = null,
    val optionInfo: OptionInfo,
    val productModel: ProductModel,
    val allOptions: List<Style> = emptyList(),
    val colorOptions: List<Style> = emptyList(),
    val showSelectedColorAvailability: Boolean = false,
    val hideSizeDetails: Boolean,
) : ModuleItem() {

    init {
        // The module type string the spacer model's name follows.
        this.moduleType = "PRODUCTDETAIL_MODULE_PRODUCT_OPTION_SELECTOR"
    }

    val optionSelectorModuleType: OptionSelectorModuleType = moduleType

    /** This module's own selection. */
    var currentlySelectedStyle: Style? = selectedOption

    /** The selection of the other module of the same product, if there is one. */
    var currentlySelectedStyleByOtherModule: Style? = extraSelectedOption

    val productNumber: String
        get() = productModel.productNumber

    val showSelectedStyleAvailability: Boolean
        get() = showSelectedColorAvailability

    /** The product name shown above the selector of a set's child product. */
    val productNameLabel: String?
        get() = productModel.shortDescription

    /**
     * The options of this module: the colors or the sizes the builder passed, or the product's own
     * list for this module when none were passed.
     */
    val optionValues: List<Style>
        get() = when (optionSelectorModuleType) {
            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> colorOptions
            OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> allOptions
        }.ifEmpty { productModel.getOptionsForModule(optionSelectorModuleType) }

    /** In-stock items matching the current color and size selection of both modules. */
    val availableItems: List<Item2>
        get() = productModel.getItemsByColorAndSize(selectedCode(OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE),
            selectedCode(OptionSelectorModuleType.SIZE_OPTIONS_MODULE))

    fun hasColors(): Boolean = productModel.hasColors()

    fun isSizeOnly(): Boolean = productModel.hasSizes() && !productModel.hasColors()

    fun hasSingleAvailableItem(): Boolean = availableItems.size == 1

    /**
     * The item matching this module's selection and, when there is another module, its selection
     * too. Null while a needed selection is missing or no item matches. Out-of-stock items are
     * returned as well.
     */
    fun findSelectedItem(): Item2? {
        val ownCode = currentlySelectedStyle?.code ?: return null
        val otherType = extraSelector
        val otherCode = currentlySelectedStyleByOtherModule?.code
        if (otherType != null && otherCode == null) {
            return null
        }
        return productModel.items.firstOrNull {
            it.getStyleName(optionSelectorModuleType) == ownCode && (otherType == null || it.getStyleName(otherType) == otherCode)
        }
    }

    private fun selectedCode(type: OptionSelectorModuleType): String? = when (type) {
        optionSelectorModuleType -> currentlySelectedStyle?.code
        extraSelector -> currentlySelectedStyleByOtherModule?.code
        else -> null
    }
}
