/*
 * Exposes a single static helper that wraps a PayPalLifecycleObserver as a LifecycleObserver
 * through LinkFactory.provideLifecycle, throwing NullPointerException if that returns null.
 */
package app.di14;

import androidx.lifecycle.LifecycleObserver;

import app.paypal3.PayPalLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LifecycleModule_ProvideLifecycleFactory implements Factory<LifecycleObserver> {
    public static LifecycleObserver provideLifecycle(PayPalLifecycleObserver observer) {
        return Preconditions.checkNotNullFromProvides(LinkFactory.provideLifecycle(observer));
    }
}
