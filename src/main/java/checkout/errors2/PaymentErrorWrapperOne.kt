/*
 * Internal HttpErrorException built from an existing one's error and status code, with the source
 * kept in a private field.
 */
package checkout.errors2

import network.error.HttpErrorException

internal class  PaymentErrorWrapperOne(error : HttpErrorException) : HttpErrorException(error.error, null, error.statusCode){
    private val paymentError = error
}
