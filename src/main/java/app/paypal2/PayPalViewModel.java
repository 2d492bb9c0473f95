/*
 * Selects a PayPal payment method on the cart and reports the outcome as PayPalEvents.
 * createPaymentStream is the shared core. It emits a flag event and calls selectPaymentMethod; on
 * success it resets the stored cart summary and cart data and emits a message event with the
 * PayPal email, and on failure it turns the error into an event. createRequest uses it through the
 * PayPalPaymentFlow, with linking enabled. startCheckout subscribes to it directly. Both the base
 * PaypalFlagStorage and the PayPalPaymentFlow must be set.
 */
package app.paypal2;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.checkout.repository.CartService;
import app.checkout11.NoArgsFactoryE;
import app.checkout5.SchedulerTransformers;
import app.checkout.errors2.PayPalNotLinkedException;
import app.fenvelin.factory.PayPalBO;
import logging.Logger2;
import app.paypal.PayPalEvent;
import app.paypal.PayPalExceptionEvent;
import app.paypal.PayPalFlagEvent;
import app.paypal.PayPalMessageEvent;
import app.paypal.PayPalRequestEvent;
import app.promo.CartSummary;
import app.result2.SealedState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import payment.PaymentMethod;

public class PayPalViewModel extends PayPalBaseViewModel {

    private final CartService cartService;
    private final Storage<CartSummary> productStorage;
    private final Storage<NoArgsFactoryE> cartStorage;
    private PayPalPaymentFlow checkoutHolder;
    /**
     * Holds only the startCheckout subscription; the base class's cancel does not touch it, and
     * only onCleared disposes it.
     */
    private Optional<Disposable> requestState;

    public PayPalViewModel(CartService cartService,
                           Storage<CartSummary> productStorage,
                           Storage<NoArgsFactoryE> cartStorage) {
        this.requestState = Optional.empty();
        this.cartService = cartService;
        this.productStorage = productStorage;
        this.cartStorage = cartStorage;
    }


    private boolean canContinue(SealedState response) throws Exception {
        return paymentFlow.isPaypalStarted();
    }


    private void saveCart(PaymentMethod method) throws Exception {
        // Runs inside doOnSuccess, so both stores are overwritten before the message event is
        // emitted; anything thrown here becomes a stream error that mapError handles.
        productStorage.store(CartSummary.empty());
        cartStorage.store(NoArgsFactoryE.create());
    }

    private ObservableSource mapError(
            boolean tryToLinkPayPal,
            PaymentMethod method,
            String descriptor,
            Throwable error
    ) throws Exception {
        // Example: from createCheckout (tryToLinkPayPal true), a PayPalNotLinkedException becomes
        // a PayPalRequestEvent carrying the method and nonce; from startCheckout (false), every
        // error becomes a PayPalExceptionEvent.
        if (tryToLinkPayPal && error instanceof PayPalNotLinkedException) {
            return Observable.just(new PayPalRequestEvent(method, descriptor));

        } else {
            return toErrorState(error);
        }
    }

    Observable<? extends PayPalEvent> toErrorState(Throwable error) {
        return Observable.just(new PayPalExceptionEvent(error));
    }

    Observable<PayPalEvent> createCheckout(PayPalBO email) {
        // Builds the method from the PayPal result's email and payer ID, passes its nonce as the
        // descriptor and does not mark the account for change.
        PaymentMethod source = PaymentMethod.createPayPalWithPayer(email.getEmail(),  email.getPayerID());
        return createPaymentStream(source, email.getNonce(), Optional.of(false), true);
    }



    public void startCheckout(PaymentMethod method, String nonce) {
        // Passes true for needChangePaypalAccount and turns off the not-linked mapping. This
        // subscription bypasses the base disposable, so startRequest's one-at-a-time guard does
        // not cover it.
        requestState = Optional.of(createPaymentStream(method, nonce, Optional.of(true), false)
                .compose(SchedulerTransformers.maybeTransformer())
                .doOnNext(this::updateProgress)
                .subscribe(this::handleResponse, this::handleError));
    }


    @Override
    protected Observable<PayPalEvent> createRequest() {
        return checkoutHolder.buildPaymentStream(this::createCheckout, this::canContinue);
    }


    @Override
    public void showLoading() {
        super.showLoading();
        progressLiveData.setValue(true);
        // The express view model starts a pending state at this point; this one clears it.
        checkoutHolder.clearPending();
    }


    /**
     * Same work as the base class's private progress hook, which startCheckout cannot reach.
     */
    private void updateProgress(PayPalEvent response) throws Exception {
        progressLiveData.setValue(response.progressShown);
        Logger2.d("isProgressShow=" + response.progressShown + " " + response);

    }

    private Observable<PayPalEvent> createPaymentStream(PaymentMethod paymentMethod,
                                                         String descriptor,
                                                         Optional<Boolean> needChangePaypalAccount,
                                                         boolean tryToLinkPayPal) {
        Observable paymentStream = cartService
                .selectPaymentMethod(paymentMethod, descriptor, needChangePaypalAccount)
                .doOnSuccess(this::saveCart)
                .flatMapObservable(method -> Observable.just(new PayPalMessageEvent(method.payPalEmail)))
                .onErrorResumeNext(error -> mapError(tryToLinkPayPal, paymentMethod, descriptor, error));
        // concat subscribes to the payment stream only after the flag event, so the flag always
        // arrives first.
        return Observable.concat(Observable.just(new PayPalFlagEvent(true)), paymentStream)
                .compose(SchedulerTransformers.maybeTransformer());
    }

    /**
     * Overloads the base setPaymentFlow: this one sets the PayPalPaymentFlow used by createRequest
     * and showLoading, and the base one sets the flag storage that canContinue reads.
     */
    public void setPaymentFlow(PayPalPaymentFlow checkoutFlow) {
        this.checkoutHolder = checkoutFlow;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        requestState.ifPresent(Disposable::dispose);
    }
}
