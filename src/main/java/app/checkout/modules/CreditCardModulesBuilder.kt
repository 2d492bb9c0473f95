/*
 * Builds the module list for the credit card payment step: a header action button and a row that
 * holds an installments picker. Each add call appends to one shared list in call order and returns
 * the builder for chaining, and build wraps that same list without copying it.
 */
package app.checkout.modules

import core.IdGenerator
import app.converter.ModuleItem
import checkout.modules.ActionButtonModel
import checkout.modules.CheckoutMultiFieldModel
import checkout.modules.KeyValueItemModel
import payment.CreditCardTypeBO
import com.evtetra.R

class CreditCardModulesBuilder(
    private val generator: IdGenerator
) {

    /**
     * Shared with every CreditCardModuleList that build returns, so calling clear() after build
     * also empties a list built earlier.
     */
    private var modules: ArrayList<ModuleItem> = ArrayList()

    fun addPaymentHeader(): CreditCardModulesBuilder {
        val paymentActionButton = ActionButtonModel.Builder()
            .withIconResId(R.string.payment_header)
            .withTextColor(generator.generateId())
            .withBackgroundColor(R.dimen.row_item_checkbox_size)
            .build()
        modules.add(paymentActionButton)
        return this
    }

    fun addCreditCardInstallments(creditCardTypeBO: CreditCardTypeBO): CreditCardModulesBuilder {
        // The row and its field show as they are expanded (SignInBaseLayout.setupVisibility reads expanded, not isVisible).
        val multiItem = CheckoutMultiFieldModel().apply {
            isVisible = true
            expanded = true
        }
        val creditCardInstallmentsDescriptions = creditCardTypeBO.installments.map { it.description }
        val defaultInstallment = creditCardTypeBO.selectedInstallmentValue
        // Preselects the installment whose description equals the selected value, else the first;
        // with descriptions 1x, 3x, 6x a selected 3x gives index 1 and an unknown 12x gives 0.
        val valueIndex = if (creditCardInstallmentsDescriptions.contains(defaultInstallment)) {
            creditCardInstallmentsDescriptions.indexOf(defaultInstallment)
        } else {
            0
        }
        val creditCardInstallments = KeyValueItemModel(
            R.string.checkout_credit_card_installments_header,
            valueIndex
        ).apply {
            isVisible = true
            expanded = true
            options = creditCardTypeBO.getInstallmentDescriptions()
            keyValuePairs = creditCardTypeBO.getInstallmentPairs()
            dataApiName = PAYMENT_CREDIT_CARD_INSTALLMENTS
        }
        // The installments field is nested inside the multi-field row, and only the row goes into
        // the top-level list.
        multiItem.items.add(creditCardInstallments)
        modules.add(multiItem)
        return this
    }

    fun clear(): CreditCardModulesBuilder {
        modules.clear()
        return this
    }

    fun build(): CreditCardModuleList {
        return CreditCardModuleList(modules)
    }

    companion object {
        private const val PAYMENT_CREDIT_CARD_INSTALLMENTS = "PAYMENT_CREDIT_CARD_INSTALLMENTS"
    }
}
