/*
 * Binds the promotions module layout from an OmsPromotionsModel. It first checks whether the
 * product has a long-term credit term whose code contains the product type code. If that holds,
 * the feature flag is on and the product uses the promo hub, it adds a promotion built from that
 * credit term. The promotion is added to the product model's own promotions list, so the model is
 * changed in place. The list is then handed to the layout together with the shared
 * PromotionsAdapter.
 */
package oms.promotions

import api.FlagSource
import app.module.BaseModelView
import app.product2.PaymentOption
import app.productdetail2.ProductDetailEndpoints
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import app.resources9.ResourceIdsPrimary
import com.evtetra.models.bo.checkout.promotions.ContentBO
import com.evtetra.v2.pdp.modules.productOmsPromotions.ProductOmsPromotionsModuleLayout
import date.pacific.PacificDateFormatter

class OmsPromotionsModuleBinder(
        private val promotionsAdapter: PromotionsAdapter,
        private val qsfSetting: FlagSource,
        private val qsfDateFormatter: PacificDateFormatter
) : BaseModuleView<ProductOmsPromotionsModuleLayout, OmsPromotionsModel>() {

    companion object {}

    override fun getLayoutId() = ResourceIds.productOmsPromotionsModuleLayout

    override fun bindLayout(layout: ProductOmsPromotionsModuleLayout, model: OmsPromotionsModel) {
        // Is true only when pricing and its credit terms are present and at least one term is
        // LONG_TERM with a code containing the product type code; a null code never matches.
        val userHasQSFCredit = model.productModel.pricing?.productCreditTerms
                ?.filter {
                    it.type == PaymentOption.LONG_TERM && it.code?.contains(ProductDetailEndpoints.productTypeCode) == true
                }?.isNotEmpty() == true

        // Adds a promotion built from the long-term credit term with the most months, once
        if (userHasQSFCredit && qsfSetting.isEnabled() && model.productModel.shouldUsePDPPromoHub) {
            // The same filter is run again here, so it is never empty in this branch. A null term
            // counts as 0, so terms of 12 and 24 pick the 24-month entry.
            val qsfPromo = model.productModel.pricing?.productCreditTerms
                    ?.filter {
                        it.type == PaymentOption.LONG_TERM && it.code?.contains(ProductDetailEndpoints.productTypeCode) == true
                    }?.maxByOrNull { it.term ?: 0 }

            val qsfPromoFirstPart = layout.context.getString(ResourceIdsPrimary.stringQsfPromoFirstPart)
            val qsfPromoFirstPartFormatted = String.format(qsfPromoFirstPart, qsfPromo?.term)
            val qsfPromoSecondPart = layout.context.getString(ResourceIdsPrimary.stringQsfPromoSecondPart)
            val qsfPromoSecondPartFormatted = String.format(qsfPromoSecondPart, qsfPromo?.endTime?.let { qsfDateFormatter.formatDate(it) })
            val qsfUntagPromo = "$qsfPromoFirstPartFormatted $qsfPromoSecondPartFormatted"

            val promo = ContentBO(qsfUntagPromo, "QSF")
            // A null promotions list also reaches the add, but the safe cast then yields null and
            // nothing is added. The add happens only when the list is a MutableList at runtime.
            if (model.productModel.promotions?.contains(promo) != true) {
                (model.productModel.promotions as? MutableList<ContentBO>)?.add(promo)
            }
        }

        // Without a promotions list the layout is left untouched, so rows from an earlier bind
        // stay visible.
        model.productModel.promotions?.let {
            layout.setPromotions(it, promotionsAdapter)
        }
    }

    class ModuleBinderWrapper(impl: OmsPromotionsModuleBinder) : BaseModelView.BaseViewBinder<OmsPromotionsModuleBinder, OmsPromotionsModel>(impl)
}
