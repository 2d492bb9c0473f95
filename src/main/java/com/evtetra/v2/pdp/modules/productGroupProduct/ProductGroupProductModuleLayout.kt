/*
 * Fills one entry of a product group: the price text, a subtitle converted from the product's HTML
 * short description, accessibility descriptions built from the model, and a click listener on the
 * whole row. The price toggles change only visibility, so text set through
 * setComponentProductPrice survives a hide and reappears on show.
 */
package com.evtetra.v2.pdp.modules.productGroupProduct

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.binding3.ProductGroupBaseBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.pdp.productgroup.ProductGroupProductModel
import app.product2.ComponentProduct
import app.resources9.ResourceIdsPrimary
import app.alarms.AppUtils

class ProductGroupProductModuleLayout constructor(
        context: Context, attrs: AttributeSet?
) : BindingModuleLayout<ProductGroupBaseBinding>(context, attrs) {


    /**
     * The price is shown in titleText, so hiding the price hides only that view.
     */
    fun hidePrice() {
        binding.titleText.visibility = View.GONE
    }
    fun showPrice() {
        binding.titleText.visibility = View.VISIBLE
    }
    fun setComponentProductPrice(price: String) {
        binding.titleText.text = price
    }

    fun setComponentProductTitle(product: ComponentProduct) {
        binding.subtitleText.text = AppUtils.htmlToText(product.shortDescription)
    }

    fun setContentDescription(model: ProductGroupProductModel) {
        val componentProduct = model.componentProduct
        // The format arguments are the product number, then the short description as it stands,
        // which is not HTML-converted here as the visible subtitle is.
        binding.root.contentDescription = context.getString(ResourceIdsPrimary.productGroupProductDescription, componentProduct.productNumber, componentProduct.shortDescription)
        // The position from the model is put into the icon's description, so each row announces
        // where it sits in the group.
        binding.iconView.contentDescription = context.getString(ResourceIdsPrimary.productGroupPositionDescription, model.position)
    }

    fun setProductClickListener(onClickListener: View.OnClickListener) {
        binding.root.setOnClickListener(onClickListener)
    }
}
