package app.di14;

import androidx.lifecycle.LifecycleObserver;

import app.paypal3.PayPalLifecycleObserver;

/**
 * Activity-scoped providers of the PayPal flow; the factories of this package call them.
 */
public final class LinkFactory {

    private LinkFactory() {
    }

    /**
     * The PayPal observer is registered on the activity's lifecycle as it is.
     */
    static LifecycleObserver provideLifecycle(PayPalLifecycleObserver observer) {
        return observer;
    }
}
