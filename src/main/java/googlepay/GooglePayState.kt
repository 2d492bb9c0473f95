package googlepay

import braintree.GooglePayData

/**
 * What a Google Pay request ended in, as the integrator posts it: the payer's data, or the error.
 */
sealed class GooglePayState {
    data class Success(val paymentData: GooglePayData) : GooglePayState()
    data class Error(val error: Exception) : GooglePayState()
}
