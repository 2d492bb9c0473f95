/*
 * Supplies PayPalClient instances to Dagger from an AppCompatActivity and a BraintreeClient.
 * create() only stores the two providers, and get() resolves them when asked. The static
 * provideController does the construction through LinkFactory, so code that already holds both
 * objects can call it without a factory.
 */
package app.di14;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.PayPalClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves the activity and BraintreeClient providers, then calls
 * LinkFactory.provideController. The result is not kept.
 */
public final class ControllerModule_ProvideControllerFactory implements Factory<PayPalClient> {
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Supplies the BraintreeClient passed as the second argument of provideController.
     */
    private final Provider<BraintreeClient> productOptionsProvider;

    private ControllerModule_ProvideControllerFactory(Provider<AppCompatActivity> activityProvider, Provider<BraintreeClient> productOptionsProvider) {
        this.activityProvider = activityProvider;
        this.productOptionsProvider = productOptionsProvider;
    }

    public static ControllerModule_ProvideControllerFactory create(Provider<AppCompatActivity> activityProvider, Provider<BraintreeClient> productOptionsProvider) {
        // Neither provider is called here; resolution waits until get().
        return new ControllerModule_ProvideControllerFactory(activityProvider, productOptionsProvider);
    }

    /**
     * The activity comes first and BraintreeClient second, matching LinkFactory.provideController.
     */
    public static PayPalClient provideController(AppCompatActivity activity, BraintreeClient productOptions) {
        // checkNotNullFromProvides turns a null from LinkFactory into a NullPointerException
        // instead of returning it.
        return Preconditions.checkNotNullFromProvides(LinkFactory.provideController(activity, productOptions));
    }

    @Override
    public PayPalClient get() {
        return provideController(this.activityProvider.get(), this.productOptionsProvider.get());
    }
}
