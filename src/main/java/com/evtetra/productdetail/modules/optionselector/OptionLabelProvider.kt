package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import resources.StringIds

/**
 * Gives the label of an option selector module: the color label for product options, the size
 * label for sizes.
 */
class OptionLabelProvider(private val context: Context) {

    fun getOptionLabel(model: ProductOptionSelectorModel): String = context.getString(
        when (model.optionSelectorModuleType) {
            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> StringIds.colorOptionStyle
            OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> StringIds.sizeOptionStyle
        }
    )
}
