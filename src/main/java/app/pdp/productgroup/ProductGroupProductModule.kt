/*
 * Binds a product group component product into its layout: title, content description, a click
 * listener that opens the variant through the navigator, and a price line. The price is shown as
 * one JPY amount or a minimum to maximum range. It is hidden when the product has no pricing.
 */
package app.pdp.productgroup

import android.view.View
import app.alarms.CurrencyFormatter
import app.capture.ClickTracer
import app.module.BaseModelView
import app.product2.Pricing
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.productGroupProduct.ProductGroupProductModuleLayout

class ProductGroupProductModule(private val pdpNavigator: ProductDetailNavigator) :
    BaseModuleView<ProductGroupProductModuleLayout, ProductGroupProductModel>() {
    /**
     * Returns null only when pricing is null, and bindPrice uses that null to hide the price row.
     */
    private fun formatPriceRange(pricing: Pricing?): String? {
        if (pricing == null) {
            return null
        }
        val formattedCurrentMinimum = CurrencyFormatter.formatPriceWithCode(
            pricing.currentMinimumSellingPrice.toDouble(), "JPY"
        )
        val formattedCurrentMaximum = CurrencyFormatter.formatPriceWithCode(
            pricing.currentMaximumSellingPrice.toDouble(), "JPY"
        )
        // Comparing the formatted strings means prices that format the same collapse into one
        // value. For example, 1000 and 1500 give two formatted amounts joined by " - ", while 1000
        // and 1000 give just one.
        return if (formattedCurrentMinimum == formattedCurrentMaximum) {
            formattedCurrentMaximum
        } else {
            "$formattedCurrentMinimum - $formattedCurrentMaximum"
        }
    }

    private fun bindPrice(layout: ProductGroupProductModuleLayout, pricing: Pricing?) {
        val formattedPrice: String? = this.formatPriceRange(pricing)
        if (formattedPrice != null) {
            layout.showPrice()
            layout.setComponentProductPrice(formattedPrice)
        } else {
            layout.hidePrice()
        }
    }

    override fun bindLayout(
        layout: ProductGroupProductModuleLayout,
        model: ProductGroupProductModel
    ) {
        layout.setComponentProductTitle(model.componentProduct)
        layout.setContentDescription(model)
        layout.setProductClickListener(View.OnClickListener { view: View? ->
            onProductClick(
                model,
                view
            )
        })
        this.bindPrice(layout, model.componentProduct.pricing)
    }

    override fun getLayoutId(): Int {
        return ResourceIds.productGroupProductModuleLayout
    }

    private fun onProductClick(model: ProductGroupProductModel, view: View?) {
        // The finally block makes onClickEnd run even when showVariant throws, so every
        // onClickStart is paired with an end.
        ClickTracer.onClickStart(view)
        try {
            pdpNavigator.showVariant(
                model.componentProduct.productNumber,
                model.componentProduct.shoppingCategory
            )
        } finally {
            ClickTracer.onClickEnd()
        }
    }

    class ProductGroupProductModuleFactory(impl: ProductGroupProductModule) :
        BaseModelView.BaseViewBinder<ProductGroupProductModule, ProductGroupProductModel>(impl)
}
