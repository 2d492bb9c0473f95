/*
 * Extends ModuleView for ProductOptionSelectorLayout with calls that fill its list and text views;
 * ProductOptionSelectorPresenter implements it and writes each value into the bound layout.
 */
package com.evtetra.productdetail.modules.optionselector

import app.module.ModuleView

interface ProductOptionSelectorView : ModuleView<ProductOptionSelectorLayout> {
    fun showOptions(items: List<OptionSelectorModel>)
    fun showSelectedOption(optionName: String, sizeLabel: String?, sizeLabelColor: Int?)
    fun showProductName(productName: String)
    fun setSelectorLabel(label: String)
    fun showItemCount(itemCount: Int)
    fun showGuideLink(guideTitle: String?, guideUrl: String?)
}
