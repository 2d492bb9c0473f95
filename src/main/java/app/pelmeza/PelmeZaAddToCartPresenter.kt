/*
 * Binds the product page's speed-buy and add-to-cart module to its layout and sends button clicks
 * to ProductCartActions. bindLayout first sets button visibility and enabled state from the module
 * flags and stock status. It then registers a protection-plan listener, both click listeners and
 * an observer of add-to-cart results. On each click, the product becomes an order line filled from
 * the mediator's current option selection, analytics are sent, and the module is passed to the
 * matching action. A Success result from the observed status opens checkout.
 */
package app.pelmeza

import android.view.View

import app.analytics.checkout.ProductDetailAnalytics as ProductDetailAnalyticsEmitter
import app.checkout.nav.CheckoutNavigatorImpl
import app.di6.ProductItemConverter
import app.layout.ColumnSpanProvider
import app.module.BaseModelView
import app.product2.ProtectionPlan
import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailArguments
import app.productdetail2.ProductDetailTagView
import app.productdetail2.PelmeZaViewModel
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds

import com.evtetra.v2.pdp.modules.productPelmeZaAndAddToCart.ProductPelmeZaAndAddToCartModuleLayout

class PelmeZaAddToCartPresenter constructor(
    private val productPelmeZaAndAddToCartActionUseCase: ProductCartActions,
    private val analyticsUtilsWrapper: ProductDetailAnalytics,
    private val productDetailMediator: ProductDetailTagView,
    private val productDetailArguments: ProductDetailArguments,
    private val productModelToProductSelectionModelConverter: ProductItemConverter,
    private val productDetailAnalyticsEmitter: ProductDetailAnalyticsEmitter,
    private val checkoutNavigatorImpl: CheckoutNavigatorImpl
) : BaseModuleView<ProductPelmeZaAndAddToCartModuleLayout, PelmeZaAddToCartModule>(), ColumnSpanProvider {

  init {
    // At construction, this instance is bound on the dispatcher under the ColumnSpanProvider type.
    eventDispatcher.bind(ColumnSpanProvider::class.java, this)
  }

  override fun getColumnSpan(): Int {
    // The module always asks for a span of 4 columns.
    return 4
  }

  override fun getLayoutId(): Int {
    return ResourceIds.pelmeZaAndAddToCartLayout
  }

  override fun bindLayout(layout: ProductPelmeZaAndAddToCartModuleLayout, model: PelmeZaAddToCartModule) {

    // With alternate buy buttons, both buttons are reset first, and the show/hide and
    // enable/disable calls below then apply fresh state.
    if (model.productModel.shouldUseAlternateBuyButtons) {
      layout.resetAddToCart()
      layout.resetPelmeZa()
    }


    // Speed buy visibility follows addToCartEnabled, not pelmeZaEnabled.
    if (model.addToCartEnabled) {
      layout.showPelmeZa()
    } else {
      layout.hidePelmeZa()
    }

    layout.showStatusView()

    // Out of stock disables both buttons. The contract listener below changes speed buy only
    // while the product is in stock.
    if (model.productModel.isOutOfStock()) {
      layout.disablePelmeZa()
      layout.disableAddToCart()
    } else {
      layout.enablePelmeZa()
      layout.enableAddToCart()
    }

    // Each bind registers a listener that captures this model and layout, and the stock check runs
    // when the plan changes, not at bind time.
    productPelmeZaAndAddToCartActionUseCase.setContractChangeListener {
      if (!model.productModel.isOutOfStock()) handleContractChange(layout, it)
    }
    layout.setPelmeZaClickListener { onPelmeZaClick(model, it) }
    layout.setAddToCartClickListener { onAddToCartClick(model, it) }
    // Each bindLayout call adds another observer and passes this presenter as its owner.
    productDetailMediator.observeStatus().observe(this) { onNavigationEvent(it) }
  }

  // Click handling is bracketed by the tracing enter/exit calls.
  private fun onPelmeZaClick(model: PelmeZaAddToCartModule, it: View?) {
    app.capture.ClickTracer.onClickEnter(it)
    try {
      pelmeZa(model, it)
    } finally {
      app.capture.ClickTracer.onClickExit()
    }
  }

  private fun onAddToCartClick(model: PelmeZaAddToCartModule, it: View?) {
    app.capture.ClickTracer.onClickEnter(it)
    try {
      addToCart(model, it)
    } finally {
      app.capture.ClickTracer.onClickExit()
    }
  }

  private fun handleContractChange(layout: ProductPelmeZaAndAddToCartModuleLayout, it: ProtectionPlan?) {
    // Speed buy is allowed only while no protection plan is selected, and a plan disables it.
    // Clearing the plan re-enables it; the caller skips this for out-of-stock products.
    if (it == null) {
      layout.enablePelmeZa()
    } else {
      layout.disablePelmeZa()
    }
  }

  private fun pelmeZa(model: PelmeZaAddToCartModule, it: View?) {
    val orderLine = productModelToProductSelectionModelConverter.convert(model.productModel)
    // Quantity is read from the selection when the click happens and is stored on the order line
    // as a string.
    orderLine.quantity = productDetailMediator.getOptionSelection().quantity.toString()
    // Referring product and category are lowercased for tracking and become empty strings when
    // absent.
    analyticsUtilsWrapper.trackPelmeZaClick(
        model.productModel,
        orderLine,
        productDetailArguments.referringProduct?.lowercase() ?: "",
        productDetailArguments.shoppingCategory?.lowercase() ?: "",
        productDetailArguments.isIOA)
    // Tracking comes before the action, so a click is still tracked when validation in the action
    // stops it with the selection dialog.
    productPelmeZaAndAddToCartActionUseCase.pelmeZa(model)
  }

  private fun addToCart(model: PelmeZaAddToCartModule, it: View?) {
    val orderLine = productModelToProductSelectionModelConverter.convert(model.productModel)
    val optionSelection = productDetailMediator.getOptionSelection()
    orderLine.quantity = optionSelection.quantity.toString()
    // The selected color fills variant and the selected size fills locationCode; speed buy leaves
    // both as the converter set them.
    orderLine.variant = optionSelection.selectedColor
    orderLine.locationCode = optionSelection.selectedSize
    // Here a missing category is sent as "NA", while speed-buy tracking sends an empty string.
    productDetailAnalyticsEmitter.trackAddToCart(model.productModel, optionSelection.quantity.toString(), productDetailArguments.isIOA, orderLine, productDetailArguments.shoppingCategory ?: "NA")
    productPelmeZaAndAddToCartActionUseCase.addToCart(model)
  }

  private fun onNavigationEvent(addToCartResult: PelmeZaViewModel.AddToCartResult?) = when (addToCartResult) {
    // Navigation to checkout happens only on a Success result. Failure and null are ignored.
    PelmeZaViewModel.AddToCartResult.Success -> checkoutNavigatorImpl.showCheckoutFragment()
    else -> {
    }
  }

  /**
   * Wraps a presenter instance in the base view binder for this module type.
   */
  class PresenterFactory(impl: PelmeZaAddToCartPresenter) : BaseModelView.BaseViewBinder<PelmeZaAddToCartPresenter, PelmeZaAddToCartModule>(impl)
}
