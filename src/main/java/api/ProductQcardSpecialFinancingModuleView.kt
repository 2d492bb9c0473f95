/*
 * Fills the special-financing layout from a product's pricing data. It picks one credit term,
 * formats a header and a qualifying message from it, and wires the layout's two click targets to
 * the navigator. The nested factory hands an instance to the base binder.
 */
package api

import app.module.BaseModelView
import app.productdetail2.ProductDetailEndpoints
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.product2.PaymentOption
import com.evtetra.R
import com.evtetra.v2.pdp.modules.productQcardSpecialFinancing.ProductQcardSpecialFinancingModuleLayout
import date.pacific.PacificDateFormatter

class ProductQcardSpecialFinancingModuleView(private val qsfDateFormatter: PacificDateFormatter,
                                             private val pdpNavigator: ProductDetailNavigator) : BaseModuleView<ProductQcardSpecialFinancingModuleLayout,
        ProductQcardSpecialFinancingModuleData>() {
    override fun getLayoutId(): Int {
        return R.layout.product_qcard_special_financing_module_view
    }

    /**
     * For example, take two LONG_TERM terms of 12 and 24 months whose codes contain the type code,
     * plus a 36-month term of another type. The filter keeps the first two, and the 24-month term
     * is chosen.
     */
    override fun bindLayout(layout: ProductQcardSpecialFinancingModuleLayout,
                            model: ProductQcardSpecialFinancingModuleData) {
        // Long-term credit term for this product type with the highest number of months
        val productCreditTerm = model.productModel.pricing?.productCreditTerms?.filter {
            it.type == PaymentOption.LONG_TERM && (it.code?.contains(
                    ProductDetailEndpoints.productTypeCode) ?: false)
        }?.maxByOrNull { it.term ?: 0 }

        // The month count passed to the format may be null when no credit term was found.
        val headerString = String.format(layout.context.getString(R.string.qsf_header_format), productCreditTerm?.term)
        val qualifyMsg = layout.context.getString(R.string.qsf_qualify_message)
        // This is null when there is no matching term or the term has no end time. The null then
        // goes into the qualify message format.
        val formattedDate = productCreditTerm?.endTime?.let { qsfDateFormatter.formatDate(it) }
        val formattedQualifyMsg = String.format(qualifyMsg,formattedDate)

        layout.setFinancingLabelsText(headerString, formattedQualifyMsg)
        // A tap on the offer details calls the navigator's showHome, and a tap on the card calls
        // showLoading.
        layout.setOfferDetailClickListener {
            pdpNavigator.showHome()
        }
        layout.setQcardClickListener {
            pdpNavigator.showLoading()
        }
        // The same header and message strings are also passed to setFinancingLabels, after
        // setFinancingLabelsText.
        layout.setFinancingLabels(headerString,formattedQualifyMsg)
    }

    class ViewFactory(impl: ProductQcardSpecialFinancingModuleView) : BaseModelView.BaseViewBinder<ProductQcardSpecialFinancingModuleView,
            ProductQcardSpecialFinancingModuleData>(impl)
}
