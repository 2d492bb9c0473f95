package app.checkout.benefits

import javax.inject.Inject

/**
 * Supplies the order confirmation screen's customer account benefits; injected into
 * OrderConfirmationBuilder (its factory names the same slot). No caller reads from it yet.
 */
class CustomerAccountBenefitsProvider @Inject constructor()
