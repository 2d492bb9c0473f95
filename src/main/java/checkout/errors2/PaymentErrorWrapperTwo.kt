/*
 * Internal HttpErrorException that takes over a given one's error and status code and stores the
 * original in a private field.
 */
package checkout.errors2

import network.error.HttpErrorException

internal class PaymentErrorWrapperTwo(error: HttpErrorException) : HttpErrorException(error.error, null, error.statusCode){
    private val paymentError = error
}
