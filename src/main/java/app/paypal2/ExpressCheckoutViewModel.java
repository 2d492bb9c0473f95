/*
 * Runs an express PayPal checkout. createRequest hands createCheckout and canContinue to the
 * PayPalPaymentFlow, which builds the event stream that the base class subscribes to.
 * createCheckout loads the cart and then creates a link for the PayPal result. It emits a flag
 * event first and turns each failure into an event through handleError5, so failures from this
 * stream never reach the subscriber's error path. Two flow objects are shared: the base class's
 * PaypalFlagStorage, whose started flag canContinue reads, and the PayPalPaymentFlow set through
 * the overload below; both must be set before showLoading or startRequest.
 */
package app.paypal2;

import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Set;

import exceptions.ApiException;
import app.cart.CartManager;
import app.cart.LinkFactory;
import app.checkout9.ErrorMessageParser;
import app.checkout9.SignInCoordinator;
import app.fenvelin.factory.PayPalBO;
import logging.Logger2;
import app.paypal.PayPalErrorCodeEvent;
import app.paypal.PayPalEvent;
import app.paypal.PayPalExceptionEvent;
import app.paypal.PayPalFlagEvent;
import app.result2.SealedState;
import io.reactivex.rxjava3.core.Observable;

public class ExpressCheckoutViewModel extends PayPalBaseViewModel {

    private final LinkFactory checkoutService;
    private final ErrorMessageParser tokenService;
    private final CartManager orderService;
    private PayPalPaymentFlow paymentFlow2;

    /**
     * Set only through setPaymentService; handleError5 uses it for the sign-out branch, so it must
     * be set before such an error arrives.
     */
    private SignInCoordinator paymentService;

    public ExpressCheckoutViewModel(LinkFactory checkoutService,
                                    ErrorMessageParser tokenService,
                                    CartManager orderService) {
        this.checkoutService = checkoutService;
        this.tokenService = tokenService;
        this.orderService = orderService;
    }

    /**
     * Codes parsed from the message of a status-60055 error that cause a sign-out before the error
     * event is emitted.
     */
    private Set<String> excludedCodes = new ArraySet<>(Arrays.asList("DQ", "EC", "CC", "QC", "TC"));


    private boolean canContinue(SealedState response) throws Exception {
        return paymentFlow.isPaypalStarted();
    }


    Observable<PayPalEvent> handleError5(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiError = (ApiException) error;
            // Case trace: status 60055 with a message parsed to "DQ" signs out, then emits
            // PayPalErrorCodeEvent(60055); status 60055 with any other code logs twice and emits
            // PayPalExceptionEvent; any other status emits PayPalErrorCodeEvent(status).
            int status = apiError.getError().code;
            if (status != 60055) {
                return Observable.just(new PayPalErrorCodeEvent(status));
            }
            String errorCode = tokenService.parseString(apiError.getError().message);
            if (excludedCodes.contains(errorCode)) {
                return paymentService
                        .signOut()
                        .onErrorComplete()
                        .andThen(Observable.just(new PayPalErrorCodeEvent(status)));
            }
            Logger2.i(error, "Unhandled negative status ");
        }
        Logger2.i(error, "Unhandled Exception during PayPal Express Checkout");
        return Observable.just(new PayPalExceptionEvent(error));
    }


    Observable<? extends PayPalEvent> createCheckout(PayPalBO check) {
        return orderService
                .getCart()
                .andThen(checkoutService.createLink(check))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .toObservable()
                .startWithItem(new PayPalFlagEvent(true))
                .onErrorResumeNext(this::handleError5);
    }


    @Override
    protected Observable<PayPalEvent> createRequest() {
        return paymentFlow2.buildPaymentStream(this::createCheckout, this::canContinue);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        progressLiveData.setValue(true);
        paymentFlow2.startPending();
    }

    public void setPaymentFlow(PayPalPaymentFlow checkoutFlow) {
        this.paymentFlow2 = checkoutFlow;
    }

    public void setPaymentService(SignInCoordinator paymentService) {
        this.paymentService = paymentService;
    }

}
