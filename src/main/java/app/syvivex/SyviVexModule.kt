/*
 * Binds the installment-payment section of the product detail screen. It builds a message from the
 * installment count and the first credit term's price range. It wires taps to open a URL taken
 * from the settings registry. While that URL exists, it watches option selection, so the message
 * narrows to one item's installment amount when a selection matches exactly one item. A separate
 * setting controls whether a checked state is bound to the tag view's readiness.
 */
package app.syvivex

import android.content.Context
import androidx.lifecycle.Observer
import app.alarms.AppSettings2
import app.di6.OptionSelectorViewModelContract
import app.module.BaseModelView.BaseViewBinder
import app.productdetail2.ProductDetailNavigator
import app.productdetail2.ProductDetailTagView
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIdsPrimary
import app.resources9.ResourceIds
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.v2.pdp.modules.syvivex.SyviVexModuleLayout
import java.math.BigDecimal

class SyviVexModule(
      private val mediator: ProductDetailTagView,
      private val settingsRegistry: SettingsRegistry,
      private val pdpNavigator: ProductDetailNavigator,
      private val productOptionsMediator: OptionSelectorViewModelContract
) : BaseModuleView<SyviVexModuleLayout, SyviVexModuleModel>() {

  override fun getLayoutId(): Int = ResourceIds.resIdUpperV0

  override fun isSelectable(): Boolean = true

  override fun bindLayout(layout: SyviVexModuleLayout, model: SyviVexModuleModel) {
    val monthlyInstallment = model.productModel.pricing
        ?.firstEzPayCreditTerm?.numberOfInstallments

    // get price range and substitute into ezpay message
    val priceRange: String? = model.productModel.pricing?.productCreditTerms
        ?.firstOrNull()
        ?.let { creditTerm ->
            formatPriceRange(creditTerm.minInstallmentAmount, creditTerm.maxInstallmentAmount, layout.context)
        }

    // This range message is also the fallback restored whenever a selection does not match exactly
    // one item; priceRange is null when pricing or its credit terms are missing.
    val ezPayMsg: String =
      layout.context.getString(ResourceIdsPrimary.resIdG1, monthlyInstallment.toString(), priceRange)
    val ezPaymentsWebViewUrl = settingsRegistry.getString("url.webview.easypay.details")

    // When the registry has no URL, none of the text, accessibility or selection observer is bound
    // here.
    ezPaymentsWebViewUrl?.also { url ->

      val launchEasyPayDetails: (Context) -> Unit = { context ->
        pdpNavigator.showUrl(url)
      }

      layout.setEzPaymentsText(ezPayMsg, launchEasyPayDetails)
      layout.setAccessibility(launchEasyPayDetails)

      // The observer uses this module as its lifecycle owner and re-runs on every selection
      // change; a null selection passes null color and size to the item lookup.
      productOptionsMediator.getSelectionState().observe(this, Observer { optionSelectionModel ->
        val itemsByColorAndSize = model.productModel
            .getItemsByColorAndSize(
                optionSelectionModel?.selectedColor,
              optionSelectionModel?.selectedSize
            )

        // Exactly one matching item shows that item's own amount; zero or two and more matches
        // fall back to the range message.
        if (itemsByColorAndSize.size == 1) {
            val singleEzPayMsg = itemsByColorAndSize
                .first()
                .itemPricing
                .itemCreditTerms
                ?.firstInstallmentAmount
                .let {
                    // Only a start price is passed, so a null amount gives "" and any other amount
                    // gives the single-price string.
                    layout.context.getString(
                        ResourceIdsPrimary.resIdG1,
                        monthlyInstallment,
                        formatPriceRange(
                            it,
                            context = layout.context
                        )
                    )
                }
            layout.setEzPaymentsText(singleEzPayMsg, launchEasyPayDetails)
        } else {
            layout.setEzPaymentsText(ezPayMsg, launchEasyPayDetails)
        }
      })
    }

    // Bind qpay when its flag is enabled
    if (AppSettings2.isSettingTrue("show_qpay_section")) {
      // The checked state starts from mediator.isReady(), and the callback expands or collapses
      // the tag view to match the value it is given.
      layout.setCheckedState(mediator.isReady()) { ready ->
        mediator.setExpanded(ready)
      }
    }
  }

  /**
   * Chooses among three outputs: both bounds null gives "", one bound or equal bounds gives a
   * single price, and otherwise a range string. For example, 10 and 20 give the range form.
   * BigDecimal equality also compares scale, so 10 and 10.00 give the range form too.
   */
  private fun formatPriceRange(
    priceStart: BigDecimal? = null,
    priceEnd: BigDecimal? = null,
    context: Context
  ): String {
      return when {
        priceStart == null && priceEnd == null -> ""

        // a single price is shown when only one bound is known or both bounds are equal
        priceStart == null || priceEnd == null || priceStart == priceEnd -> context.getString(
          ResourceIdsPrimary.resIdE1,
          priceStart ?: priceEnd
        )

        else -> context.getString(
          ResourceIdsPrimary.resIdF1,
          priceStart,
          priceEnd
        )
      }
  }

  /**
   * Wraps a module instance so the generic binder can bind qpay models to their layout.
   */
  class Factory(impl: SyviVexModule) : BaseViewBinder<SyviVexModule, SyviVexModuleModel>(impl)

  companion object
}
