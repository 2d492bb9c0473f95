/*
 * Builds the options model for a product by feeding its sizes, colors, items and the current
 * selection into OptionsBindingModelBuilder.
 */
package app.binding

import app.product5.Item2 as Item
import app.product5.OptionSelection
import app.product5.ProductDetailsModel

class OptionsBindingStrategy {
    internal fun createOptions(
        productModel: ProductDetailsModel,
        selection: OptionSelection?,
        selectedItem: Item?,
        useAvailable: Boolean = true,
        showSinglePrice: Boolean = true
    ): OptionsBindingModel {
        // useAvailable chooses the available lists over the full ones; sizes come from option
        // values and colors from option groups, and baseImageUrl is passed as the product code.
        return OptionsBindingModelBuilder()
            .setSizeStyles(if (useAvailable) productModel.availableOptionValues else productModel.optionValues)
            .setColorStyles(if (useAvailable) productModel.availableOptionGroups else productModel.optionGroups)
            .setItems(productModel.items)
            .setSelectedItem(selectedItem)
            .setSelectedSize(selection?.selectedSize)
            .setSelectedColor(selection?.selectedColor)
            .setSinglePrice(showSinglePrice)
            .setProductCode(productModel.baseImageUrl)
            .build()
    }
}
