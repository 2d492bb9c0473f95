package app.pricing2

import app.evvarix.ProductEvvaRixItem
import app.module.BaseModelView
import com.evtetra.R
import com.evtetra.common.utils.price.PriceFormatter
import com.evtetra.views.evvarix.EvvaRixItemModuleLayout
import java.math.BigDecimal

/**
 * Presenter for one financed item of the TILA disclosure: payment method, tax, shipping and
 * subtotal rows, the amounts formatted as prices.
 */
class EvvaRixItemModule(private val priceFormatter: PriceFormatter) :
    BaseModelView<EvvaRixItemModuleLayout, ProductEvvaRixItem>() {

    override fun getLayoutId(): Int = R.layout.tila_disclosure_item_module_layout

    override fun bindLayout(layout: EvvaRixItemModuleLayout, model: ProductEvvaRixItem) {
        super.bindLayout(layout, model)
        val binding = layout.binding
        val item = model.item
        binding.labelOne.setText(R.string.tila_line_1_text)
        binding.valueOne.setText(R.string.tila_payment_method_type)
        binding.labelTwo.setText(R.string.tila_line_2_text)
        binding.valueTwo.text = formatAmount(item.productTax)
        binding.labelThree.setText(R.string.tila_line_3_text)
        binding.valueThree.text = formatAmount(item.defaultShippingHandlingCost)
        binding.labelFour.setText(R.string.tila_line_4_text)
        binding.valueFour.text = formatAmount(item.lineItemSubtotal)
    }

    private fun formatAmount(amount: Double): String = priceFormatter.format(BigDecimal.valueOf(amount))

    class Factory(impl: EvvaRixItemModule) :
        BaseModelView.BaseViewBinder<EvvaRixItemModule, ProductEvvaRixItem>(impl)
}
