package app.di14;

import androidx.lifecycle.p_2;

import app.paypal3.PayPalLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract class; only the static provideLifecycle, which delegates to LinkFactory, is usable.
 */
public abstract class LifecycleModule_ProvideLifecycleFactory implements Factory<p_2> {
    public static p_2 provideLifecycle(PayPalLifecycleObserver observer) {
        return Preconditions.d(LinkFactory.provideLifecycle(observer));
    }
}
