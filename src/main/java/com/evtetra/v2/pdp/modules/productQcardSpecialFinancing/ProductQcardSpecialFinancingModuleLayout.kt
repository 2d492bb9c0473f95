/*
 * Drives the special-financing block of a binding-backed module layout. The subtitle and amount
 * texts each run a caller-supplied callback on click, between ClickTracer start and end calls. The
 * badge and footer texts show the financing and offer-end labels. Visible text and accessibility
 * info are set by separate methods, so each has to be called with its own labels.
 */
package com.evtetra.v2.pdp.modules.productQcardSpecialFinancing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import app.capture.ClickTracer
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.SpecialFinancingBinding
import app.resources9.ResourceIdsPrimary
import viewutils.ViewUtils2 as ViewUtils

class ProductQcardSpecialFinancingModuleLayout(context: Context,
                                               attrs: AttributeSet?) : BindingModuleLayout<SpecialFinancingBinding>(context, attrs) {

    fun setQcardClickListener(openQsfWebViewFragment: () -> Unit) {
        with(binding) {
            subtitleText.setOnClickListener(View.OnClickListener {view ->
                ClickTracer.start(view)
                // The finally block closes the trace even when the callback throws.
                try {
                    openQsfWebViewFragment()
                } finally {
                    ClickTracer.end()
                }
            })
        }
    }

    fun setOfferDetailClickListener(openQsfWebViewFragment: () -> Unit) {
        with(binding) {
            amountText.setOnClickListener(View.OnClickListener {view ->
                ClickTracer.start(view)
                try {
                    openQsfWebViewFragment()
                } finally {
                    ClickTracer.end()
                }
            })
        }
    }

    /**
     * Sets only accessibility info, not visible text: amountText is announced as the financing
     * label, the offer-end label and the offer-detail action, joined by commas. subtitleText gets
     * the fixed qcard detail label and action, and both report Button's class name.
     */
    fun setFinancingLabels(financingLabel: String, offerEndsLabel: String) {
        with(binding) {
            ViewUtils.setAccessibilityInfo(amountText) { info ->
                info.contentDescription = String.format("%s, %s, %s", financingLabel, offerEndsLabel, resources.getString(ResourceIdsPrimary.offer_detail_action))
                info.className = Button::class.java.name
            }
            ViewUtils.setAccessibilityInfo(subtitleText) { info ->
                info.contentDescription = String.format(
                    "%s, %s", resources.getString(ResourceIdsPrimary.qcard_detail_label),
                    resources.getString(ResourceIdsPrimary.qcard_detail_action)
                )
                info.className = Button::class.java.name
            }
        }
    }

    fun setFinancingLabelsText(financingLabel: String, offerEndsLabel: String) {
        with(binding) {
            badgeText.text = financingLabel
            footerText.text = offerEndsLabel
        }
    }
}
