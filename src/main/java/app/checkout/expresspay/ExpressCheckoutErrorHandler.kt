/*
 * Runs the Google Pay express checkout and turns its failures into PayPal events.
 * checkoutWithGooglePay reserves inventory, then checks out, emitting a flag event first and
 * sending any error through getExceptionEvent. An API error with a code other than 60055 becomes
 * an error-code event. For 60055, the status parsed from the message decides the outcome: a known
 * status signs the user out before the error-code event, and anything else ends as an exception
 * event.
 */
package app.checkout.expresspay

import app.cart.CartManager
import express.ExpressCheckoutService as LinkFactory
import app.checkout9.ErrorMessageParser
import app.checkout9.SignInCoordinator
import logging.Logger2
import exceptions.ApiException
import app.paypal.PayPalErrorCodeEvent
import app.paypal.PayPalEvent
import app.paypal.PayPalExceptionEvent
import app.paypal.PayPalFlagEvent
import googlepay.GooglePayRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Decodes error codes from PayPal requests into known error messages
 * and maps them to a [PayPalEvent]
 */
class ExpressCheckoutErrorHandler(
    private val omsInventoryReservationObservable: CartManager,
    private val expressCheckoutObservable: LinkFactory,
    private val errorDataExtractor: ErrorMessageParser,
    private val signInCoordinator: SignInCoordinator
) {
    private val knownErrorStatuses = setOf("DQ", "EC", "CC", "QC", "TC")

    /**
     * Takes in a Error from PayPal and returns an Observable that emits an event
     * depending on the response.
     */
    fun getExceptionEvent(exception: Throwable): Observable<PayPalEvent> {
        if (exception is ApiException) {
            val errorCode = exception.error?.code
            val errorMessage = exception.error?.message

            // A missing code is reported as -1; for example, an ApiException with code 400 emits
            // PayPalErrorCodeEvent(400) and logs nothing.
            if (errorCode == null || errorCode != 60055) {
                return Observable.just<PayPalEvent>(PayPalErrorCodeEvent(errorCode ?: -1))
            }

            val errorStatus = errorDataExtractor.extractStringFromErrorMessage(errorMessage)
            if (errorStatus in knownErrorStatuses) {
                // onErrorComplete swallows any sign-out failure, so the 60055 error-code event is
                // still emitted once sign-out ends.
                return signInCoordinator.signOut()
                    .onErrorComplete()
                    .andThen(Observable.just<PayPalEvent>(PayPalErrorCodeEvent(errorCode)))
            }
            // An unknown status for code 60055 falls through, is logged a second time below and is
            // emitted as an exception event, as any non-API throwable is.
            Logger2.error(exception, "Unhandled negative status")
        }

        Logger2.error(exception, "Unhandled Exception during PayPal Express Checkout")

        return Observable.just<PayPalEvent>(PayPalExceptionEvent(exception))
    }

    fun checkoutWithGooglePay(googlePayBO: GooglePayRequest): Observable<PayPalEvent> {
        // The checkout call starts only after the reservation completes, and the work is
        // subscribed on the io scheduler. PayPalFlagEvent(true) is emitted first on subscription,
        // before either step finishes.
        return omsInventoryReservationObservable.reserveInventory()
            .andThen(expressCheckoutObservable.checkoutWithGooglePay(googlePayBO))
            .subscribeOn(Schedulers.io())
            .toObservable()
            .startWithItem(PayPalFlagEvent(true))
            .onErrorResumeNext(::getExceptionEvent)
    }
}
