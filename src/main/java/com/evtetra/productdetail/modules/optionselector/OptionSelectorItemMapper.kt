package com.evtetra.productdetail.modules.optionselector

/**
 * Turns an option selector module into the option cells it shows, through the (stateful)
 * [OptionSelectorBuilder]; every setting is passed again on each call.
 */
class OptionSelectorItemMapper(
    private val builder: OptionSelectorBuilder,
    private val optionLabelProvider: OptionLabelProvider,
) {

    fun mapToOptions(model: ProductOptionSelectorModel): List<OptionSelectorModel> =
        builder
            .withStyles(model.optionValues)
            .withStyleType(model.optionSelectorModuleType)
            .withSelectedStyle(model.currentlySelectedStyle)
            .withSecondarySelectedStyle(model.currentlySelectedStyleByOtherModule)
            .withSecondaryStyleType(model.extraSelector)
            .withSkus(model.productModel.items)
            .withSelectedSku(model.findSelectedItem())
            .withBaseImageUrl(model.productModel.baseImageUrl)
            .withHasMarkDown(!model.hideSizeDetails)
            .withOptionLabelName(optionLabelProvider.getOptionLabel(model))
            .build()
}
