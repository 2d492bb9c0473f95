/*
 * Assembles the ordered list of display modules for a checkout summary screen from one cart. Each
 * add method appends one or more module models to one shared list and returns the builder itself,
 * so calls chain and screen order follows call order. Resource values and the customer service
 * number are read from the injected context and services at the moment each add method runs. build
 * then wraps everything collected so far in a CheckoutSummaryModuleState.
 */
package app.checkout.modules

import android.content.Context
import app.R
import app.converter.ModuleItem
import app.evvarix.LegalEvvaRixItem
import app.evvarix.ProductEvvaRixItem
import app.evvarix.SubmitButtonsEvvaRixItem
import checkout.modules.CommonExpandableTextModel
import checkout.modules.CommonTextViewModel
import checkout.modules.CommonTextWithPriceModel
import checkout.modules.TextWithLinksModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.evtetra.common.interfaces.GetCustomerServiceNumber
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.common.utils.price.PriceFormatter
import com.evtetra.models.bo.checkout.CartBO
import java.math.BigDecimal

@AutoFactory(allowSubclasses = true)
class CheckoutSummaryBuilder3(
        private val cartBO: CartBO,
        @Provided private val formatter: PriceFormatter,
        @Provided private val context: Context,
        @Provided private val getCustomerServiceNumber: GetCustomerServiceNumber,
        @Provided private val htmlTextConverter: HtmlTextConverter
) {

    /**
     * Shared by all add methods and only ever appended to, so one builder instance keeps every
     * module from every call until build.
     */
    private val modules: ArrayList<ModuleItem> = ArrayList()

    /**
     * All rows made here use the same three color resources; only title, summary and value differ
     * from row to row.
     */
    private fun createSectionItem(titleRes: Int, summaryRes: Int, value: String): CommonTextWithPriceModel {
        return CommonTextWithPriceModel(titleRes, summaryRes, value, R.color.accent, R.color.orange, R.color.black)
    }

    /**
     * One product module per priced line item, in cart order; an empty list adds nothing, and a
     * null entry throws NullPointerException at the !! assertion.
     */
    fun addFinancedProducts(): CheckoutSummaryBuilder3 {
        for (item in cartBO.getPricedLineItems()) {
            modules.add(ProductEvvaRixItem(item!!))
        }
        return this
    }

    fun addSpacer(): CheckoutSummaryBuilder3 {
        modules.add(
                SubmitButtonsEvvaRixItem().apply {
                    // The spacer_big dimension is resolved to pixels once, when this method runs,
                    // and stored in the item's index field.
                    index = context.resources.getDimensionPixelOffset(R.dimen.spacer_big)
                }
        )
        return this
    }

    fun addSeparator(): CheckoutSummaryBuilder3 {
        modules.add(CommonTextViewModel(
                R.string.ezpay_tila_disclosure_line1,
                R.color.c2,
                R.style.text_default,
                R.dimen.spacer_big_2x,
                R.dimen.spacer_big_2x,
                R.dimen.spacer_big_2x,
                R.dimen.vertical_spacing_small,
                1
        ))
        return this
    }

    fun addOfferDetails(): CheckoutSummaryBuilder3 {
        // The HTML disclosure string gets the customer service number as its format argument
        // before conversion; a null result makes the !! below throw.
        val firstParagraph = htmlTextConverter.convert(context.getString(R.string.ezpay_tila_disclosure_line2_html, getCustomerServiceNumber.getNumber()))
        // Both tracking strings come from one template and differ only in the suffix: EXPAND for
        // the collapsed state, COLLAPSE for the expanded one.
        val collapsed = String.format("cm_sp=CHECKOUT-_-EZPAY-_-OFFER_DETAILS:%s", "EXPAND")
        val expanded = String.format("cm_sp=CHECKOUT-_-EZPAY-_-OFFER_DETAILS:%s", "COLLAPSE")
        val expandableParagraph = CommonExpandableTextModel(R.string.read_more, firstParagraph!!, "APP|ANDROID|CHECKOUT: REVIEW ORDER", collapsed, expanded, R.color.link_text, R.color.beige, R.drawable.link_more_less)
        // The vertical_spacing_normal dimension is converted to pixels here and set before the
        // module is appended.
        expandableParagraph.position = context.resources.getDimensionPixelOffset(R.dimen.vertical_spacing_normal)
        modules.add(expandableParagraph)
        return this
    }

    fun addBillingAddress(): CheckoutSummaryBuilder3 {
        // A cart without a billing address adds no module, so the list can be one entry shorter.
        cartBO.billingAddress?.let { modules.add(LegalEvvaRixItem(it)) }
        return this
    }

    fun addInfoBanner(): CheckoutSummaryBuilder3 {
        modules.add(TextWithLinksModel(context.getString(R.string.tila_disclosure_item_line_1_header))
                .apply {
                    setMaxLines(-1)
                    bold = true
                    startIndex = R.color.green
                    color = R.dimen.normal_spacing
                    underlined = true
                })
        return this
    }

    fun addSpacerRow(): CheckoutSummaryBuilder3 {
        modules.add(CommonTextViewModel(
                R.string.spacer,
                R.color.c2,
                R.style.text_default,
                R.dimen.spacer_big_2x,
                R.dimen.vertical_spacing_small,
                R.dimen.spacer_big_2x,
                R.dimen.vertical_spacing_small,
                1
        ))
        return this
    }

    fun addPaymentSummary(): CheckoutSummaryBuilder3 {
        // Tax, shipping and subtotal all show the formatted value of zero, computed once; after
        // the !! on the first use, the later uses are smart-cast to non-null.
        val price = formatter.format(BigDecimal.ZERO)

        modules.add(createSectionItem(R.string.tila_payment_method, R.string.tila_line_1_text, context.getString(R.string.tila_payment_method_type)))
        modules.add(createSectionItem(R.string.tila_tax, R.string.tila_line_2_text, price!!))
        modules.add(createSectionItem(R.string.tila_shipping, R.string.tila_line_3_text, price))
        // Only the subtotal row gets an index, the spacer_drawable_big dimension in pixels.
        modules.add(createSectionItem(R.string.orange_text_sub_total, R.string.tila_line_4_text, price).apply { index = context.resources.getDimensionPixelOffset(R.dimen.spacer_drawable_big) })

        return this
    }

    fun build(): CheckoutSummaryModuleState = CheckoutSummaryModuleState(modules)
}
