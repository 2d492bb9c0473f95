/*
 * Builds selectors for a single product: a color selector, then an optional product-number module,
 * then a size selector, each added only when its list is non-empty. Both selectors receive both
 * option lists plus the other module's type and selection. The flags choose between filtered
 * (available or in-stock) lists and the full lists. Selectors accumulate across calls and build
 * wraps the list.
 */
package app.optionselector

import android.content.Context
import app.converter.ModuleItem
import app.di6.StyleIds
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.productnumber.ProductNumberModule
import com.evtetra.common.di.ApplicationContext
import com.evtetra.productdetail.modules.optionselector.OptionInfo
import com.evtetra.productdetail.modules.optionselector.OptionSelectorModuleType
import com.evtetra.productdetail.modules.optionselector.ProductOptionSelectorModel

class RegularOptionSelectorsDataSourceBuilder(
    @ApplicationContext private val context: Context
) {

    private val selectors = mutableListOf<ModuleItem>()

    /**
     * Adds color and size option selectors for the given product
     */
    fun addOptionSelectors(
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel,
        useAvailableColors: Boolean,
        useSizesInStock: Boolean,
        showSelectedStyleAvailability: Boolean
    ): RegularOptionSelectorsDataSourceBuilder = apply {
        val sizes = if (useSizesInStock) {
            productModel.getSizesInStock()
        } else {
            productModel.getSizeOptions()
        }
        val colors = if (useAvailableColors) {
            productModel.getAvailableColors()
        } else {
            productModel.getColors()
        }
        // Selections are matched against the possibly filtered lists. A selected size that is not
        // in stock when useSizesInStock is true therefore yields a null selectedSizeOption.
        val selectedColorOption = colors.find { it.code == optionSelectionModel.selectedColor }
        val selectedSizeOption = sizes.find { it.code == optionSelectionModel.selectedSize }

        if (colors.isNotEmpty()) {
            val selector = ProductOptionSelectorModel(
                moduleType = OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE,
                extraSelector = if (sizes.isNotEmpty()) {
                    OptionSelectorModuleType.SIZE_OPTIONS_MODULE
                } else {
                    null
                },
                selectedOption = selectedColorOption,
                extraSelectedOption = selectedSizeOption,
                optionInfo = OptionInfo(),
                productModel = productModel,
                allOptions = sizes,
                colorOptions = colors,
                showSelectedColorAvailability = showSelectedStyleAvailability,
                hideSizeDetails = false
            )
            selectors.add(selector)
        }

        // The product-number module sits between the color and size selectors, and appears only
        // when the flag is on and sizes exist.
        if (productModel.shouldUsePDPZaldeNex && sizes.isNotEmpty()) {
            selectors.add(ProductNumberModule(productModel.productNumber))
        }

        if (sizes.isNotEmpty()) {
            selectors.add(
                ProductOptionSelectorModel(
                    moduleType = OptionSelectorModuleType.SIZE_OPTIONS_MODULE,
                    extraSelector = if (colors.isNotEmpty()) {
                        OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE
                    } else {
                        null
                    },
                    selectedOption = selectedSizeOption,
                    extraSelectedOption = selectedColorOption,
                    optionInfo = OptionInfo(
                        optionGuideUrl = productModel.getSizeGuideText(),
                        optionGuideTitle = context.getString(StyleIds.styleIdU)
                    ),
                    productModel = productModel,
                    allOptions = sizes,
                    colorOptions = colors,
                    showSelectedColorAvailability = showSelectedStyleAvailability,
                    hideSizeDetails = false
                )
            )
        }
    }

    fun build(): OptionSelectors = OptionSelectors(selectors)
}
