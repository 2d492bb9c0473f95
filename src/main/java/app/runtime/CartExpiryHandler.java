/*
 * While an activity is attached, subscribes to cartFacade.erasedEvents and reacts only to the
 * CART_ID_ERASED and CART_ALREADY_SUBMITTED errors. For each matching error, navigator.clear runs
 * in doOnNext before the scheduler transformer is applied. After the transformer, the subscriber
 * calls cart.finishFlow if the attached activity is a CheckoutActivity. Errors in the stream are
 * logged and end the subscription until the next attach.
 */
package app.runtime;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.v2.checkout.activity.CheckoutActivity;

import app.checkout5.SchedulerTransformers;

import navigation.Navigator2;

import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

import api.decorators.CartErrorHandler;

import app.cart7.OrderRepository;

import checkout.CheckoutError;

import app.common.ActivityLifecycleListener;

public class CartExpiryHandler implements ActivityLifecycleListener {

    private final CartErrorHandler cartFacade;

    private final OrderRepository navigator;

    private final Navigator2 cart;

    private Disposable subscription;

    /**
     * Set by attach and cleared by detach, so an event that arrives after detach finds null and
     * redirects nothing.
     */
    private Activity currentActivity;

    public CartExpiryHandler(CartErrorHandler cartFacade,
                             OrderRepository navigator,
                             Navigator2 cart,
                             EventBus eventBus) {
        this.cartFacade = cartFacade;
        this.navigator = navigator;
        this.cart = cart;
    }

    private void logError(Throwable e) {
        Timber.e(e);
    }

    private void onCartErased(CheckoutError checkoutError) {
        navigator.clear();
    }

    private void redirectFromCheckout(CheckoutError checkoutError) {
        if (ReferenceCheckerHelper.isNotNull(currentActivity) && currentActivity instanceof CheckoutActivity) {
            cart.finishFlow();
        }
    }

    @Override
    public void detach(Activity activity) {
        currentActivity = null;
        // Requires an earlier attach, because subscription stays null until the first attach runs.
        subscription.dispose();
    }

    @Override
    public void attach(Activity activity) {
        currentActivity = activity;
        // Each attach overwrites subscription, so a second attach without a detach in between
        // leaves the earlier stream unreachable for disposal.
        subscription = cartFacade.erasedEvents()
                .filter(error -> error == CheckoutError.CART_ID_ERASED || error == CheckoutError.CART_ALREADY_SUBMITTED)
                .doOnNext(this::onCartErased)
                .compose(SchedulerTransformers.maybeTransformer())
                .subscribe(this::redirectFromCheckout, this::logError);
    }

}
