/*
 * Shows a payment method summary with a description built from the model, a cash-on-delivery
 * message, and an edit text whose accessibility description includes the label. The four TextViews
 * are taken lazily from binding views whose names differ from these roles, so the private getters
 * hold the mapping. One BooleanAction delegate serves as both the primary and the secondary
 * listener, and clearClickDelegates unsets both.
 */
package com.evtetra.views.orderreview.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.checkout5.OffsetAwareBindingLayout
import app.checkout5.SectionTracker
import app.databinding.SummaryItemBinding
import checkout.modules2.PaymentMethodModel
import resources.LayoutIds
import app.resources4.StringIds
import viewutils.ViewUtils2 as ViewUtils
import viewmodels.BooleanAction

class PaymentMethodModuleLayout(
    context: Context,
    attrs: AttributeSet
) : OffsetAwareBindingLayout<SummaryItemBinding>(context, attrs) {

    /**
     * Each of these is resolved from binding on first access and then cached.
     */
    private val description : TextView by lazy { description() }
    private val additionalMessage : TextView by lazy { additionalMessage() }
    private val label : TextView by lazy { label() }
    private val textViewEdit : TextView by lazy { textViewEdit() }


    override fun getLayoutResourceId(): Int = LayoutIds.paymentMethodModule

    fun configureLabelAccessibility(accessibilityConfigurator: SectionTracker) {
        accessibilityConfigurator.configure(label)
    }

    fun setClickDelegate(delegate: BooleanAction<PaymentMethodModel>) {
        binding.run {
            setSecondaryListener(delegate)
            setListener(delegate)
        }
    }

    fun setDescription(model: PaymentMethodModel) {
        description.run {
            // A blank last4digits, empty or only whitespace, shows cardDescription alone.
            // Otherwise the format string receives cardDescription, last4digits and
            // creditCardInstallment in that order.
            text = if (model.last4digits.isBlank()) model.cardDescription
                else context.getString(
                    StringIds.paymentMethodDescription, model.cardDescription,
                    model.last4digits, model.creditCardInstallment
                )
        }

        additionalMessage.run {
            // The else branch hides the message again, so a view last filled from a
            // cash-on-delivery model does not keep showing it.
            if (model.isCashOnDelivery) {
                visibility = VISIBLE
                text = context.getString(StringIds.paymentMethodAdditionalMessage)
            } else {
                visibility = GONE
            }
        }

        textViewEdit.run {
            // Built from the edit and label texts as they are at call time. A later change to
            // either text does not update this description.
            contentDescription = "${textViewEdit.text} ${label.text}"
            ViewUtils.configureAccessibility(this)
        }
    }

    fun clearClickDelegates() {
        binding.run {
            setSecondaryListener(null)
            setListener(null)
        }
    }

    /**
     * The binding view names differ from these roles: titleView serves as the additional message,
     * subtitleView as the description, badgeView as the label and priceView as the edit text.
     */
    private fun additionalMessage(): TextView {
        return binding.titleView
    }

    private fun description(): TextView {
        return binding.subtitleView
    }

    private fun label(): TextView {
        return binding.badgeView
    }

    private fun textViewEdit(): TextView {
        return binding.priceView
    }
}
