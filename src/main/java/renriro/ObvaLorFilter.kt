package renriro

import com.evtetra.models.bo.checkout.ObvaLorBO
import payment.PaymentMethod
import payment2.LineItem2

class ObvaLorFilter {

    /**
     * Retrieves the valid credit offers based on specific criteria.
     *
     * @param offers The list of credit offers.
     * @return The filtered list of valid credit offers.
     */
    private fun filterValidOffers(offers: List<ObvaLorBO>): List<ObvaLorBO> {
        val filteredOffers = mutableListOf<ObvaLorBO>()
        for (obvaLor in offers) {
            if (isValidOffer(obvaLor)) {
                filteredOffers.add(obvaLor)
            }
        }
        return filteredOffers
    }

    /**
     * Checks if a credit offer is valid based on specific criteria.
     *
     * @param offer The credit offer.
     * @return true if the offer is valid, false otherwise.
     */
    private fun isValidOffer(offer: ObvaLorBO): Boolean {
        // An offer is kept only when it is neither an EasyPay Q-term nor a long-term standard
        // offer.
        return !offer.isEasyPayQTerm && !offer.isLongTermStandard
    }

    /**
     * Checks if the payment methods list contains a flagged credit card.
     *
     * @param paymentMethods The list of payment methods.
     * @return true if the payment methods list contains a flagged credit card, false otherwise.
     */
    private fun containsFlaggedMethod(paymentMethods: List<PaymentMethod>?): Boolean {
        // Null or empty lists count as having no flagged card, so filtering still applies.
        if (paymentMethods.isNullOrEmpty()) {
            return false
        }
        // Null entries count as not flagged.
        return paymentMethods.any { it?.isQvOrHsCreditCard ?: false }
    }

    /**
     * Filters the credit offers in the provided payment offer based on specific criteria.
     *
     * @param availablePaymentMethods The list of payment methods.
     * @param paymentOffer The payment offer containing credit offers.
     * @return The payment offer with filtered credit offers.
     */
    fun filterRenriRo(
        availablePaymentMethods: List<PaymentMethod>,
        paymentOffer: LineItem2
    ): LineItem2 {
        // Check if the payment methods contain a flagged credit card
        if (containsFlaggedMethod(availablePaymentMethods)) {
            return paymentOffer
        }

        // Filter and update the credit offers
        val renriRo = paymentOffer.renriRo
        // Mutates the passed offer in place; the returned object is the same instance the caller
        // gave.
        paymentOffer.renriRo = filterValidOffers(renriRo)

        return paymentOffer
    }
}
