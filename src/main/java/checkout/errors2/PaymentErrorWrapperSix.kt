/*
 * Internal HttpErrorException that copies the error and status code of its argument and keeps the
 * argument in a private field.
 */
package checkout.errors2

import network.error.HttpErrorException

internal class PaymentErrorWrapperSix(error: HttpErrorException) : HttpErrorException(error.error, null, error.statusCode){
    private val paymentError = error
}
