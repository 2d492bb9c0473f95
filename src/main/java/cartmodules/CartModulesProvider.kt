package cartmodules

import app.checkout.modules.CartSummaryFactory
import app.checkout.modules.CheckoutSummaryModuleState
import com.evtetra.models.bo.checkout.CartBO

/**
 * Builds the truth-in-lending disclosure modules for a cart: the header banner and disclosure
 * text, the payment summary rows, then the billing address and the financed products.
 */
class CartModulesProvider(private val summaryFactory: CartSummaryFactory) {

    fun create(cart: CartBO): CheckoutSummaryModuleState {
        return summaryFactory.create(cart)
                .addInfoBanner()
                .addSeparator()
                .addOfferDetails()
                .addSpacerRow()
                .addPaymentSummary()
                .addSpacer()
                .addBillingAddress()
                .addFinancedProducts()
                .build()
    }
}
