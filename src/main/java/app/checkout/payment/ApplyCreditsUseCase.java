/*
 * Turns store credits on or off for the current cart. It reads one cart snapshot from the order
 * repository and records the toggle with the payment tracker. It then picks a cart service call
 * that either adds credits next to a kept payment, or updates or clears the payments. The returned
 * Single emits only after that service Completable completes, and pairs the requested state with a
 * flag read from the same snapshot.
 */
package app.checkout.payment;

import androidx.core.util.Pair;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.CartBO;

import analytics.checkout.PaymentMethodTracker2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import app.checkout.repository.CartService;

import payment.PaymentMethod;

import app.cart7.OrderRepository;

import tracking.TrackingEvent;

public class ApplyCreditsUseCase {

    private final OrderRepository cartStore;
    private final CartService creditsService;
    private final PaymentMethodTracker2 analytics;

    public ApplyCreditsUseCase(
        OrderRepository cartStore,
        CartService creditsService,
        PaymentMethodTracker2 analytics
    ) {
        this.cartStore = cartStore;
        this.creditsService = creditsService;
        this.analytics = analytics;
    }

    /**
     * Fires synchronously when applyCredits is called, before the service call is built. A toggle
     * is therefore recorded even if the returned Single is never subscribed to or later fails.
     */
    void trackCreditsToggle(boolean apply) {
        analytics.trackPromotionWithValue(TrackingEvent.PAYMENT_METHOD_APPLY_CREDITS, apply ? "APPLY" : "REMOVE");
    }

    /**
     * needsUpdate picks between the plain and the silent service variant on every branch. The flag
     * in the result comes from the snapshot taken before the change, not from the cart after the
     * service call.
     */
    public Single<Pair<Boolean, Boolean>> applyCredits(final boolean apply, final PaymentMethod payment, final boolean needsUpdate) {
        final CartBO bo = cartStore.getCartOrDefault().getData();
        trackCreditsToggle(apply);
        final Completable completable;
        if (apply) {
            // On apply, at most one existing payment is kept: kind M if present, otherwise kind L,
            // never both. The list therefore holds one or two entries, with the new payment always
            // last.
            final PaymentMethod existingM = bo.findFirstPaymentOfKindM();
            final List<PaymentMethod> list = new ArrayList<>(2);
            if (ReferenceCheckerHelper.isNotNull(existingM)) {
                list.add(existingM);
            } else {
                final PaymentMethod existingL = bo.findFirstPaymentOfKindL();
                if (ReferenceCheckerHelper.isNotNull(existingL)) {
                    list.add(existingL);
                }
            }
            list.add(payment);
            completable = needsUpdate ? creditsService.addPayments(list) : creditsService.addPaymentsSilently(list);
        } else {
            // On remove, a kind A payment is sent as an update if one exists. Without one, all
            // payments are cleared.
            final PaymentMethod existingA = bo.findFirstPaymentOfKindA();
            if (ReferenceCheckerHelper.isNotNull(existingA)) {
                completable = needsUpdate ? creditsService.updatePayment(existingA) : creditsService.updatePaymentSilently(existingA);
            } else {
                completable = needsUpdate ? creditsService.clearPayments() : creditsService.clearPaymentsSilently();
            }
        }
        // andThen subscribes to the Single only after the Completable completes. If the service
        // call errors, the error passes through and no pair is emitted.
        return completable.andThen(Single.just(new Pair<>(apply, bo.hasLineItemFlagH())));
    }
}
