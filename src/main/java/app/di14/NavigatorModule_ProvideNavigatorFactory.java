/*
 * Supplies GooglePayClient instances to Dagger from an AppCompatActivity and a BraintreeClient.
 * The factory holds only the two providers passed to create(). get() resolves them and hands off
 * to the static provideNavigator, which builds the client through LinkFactory and can be called
 * directly when both objects are already resolved.
 */
package app.di14;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.GooglePayClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves the activity and BraintreeClient providers, then calls
 * LinkFactory.provideNavigator. The result is not kept.
 */
public final class NavigatorModule_ProvideNavigatorFactory implements Factory<GooglePayClient> {
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Yields the BraintreeClient used as the second argument of provideNavigator.
     */
    private final Provider<BraintreeClient> productOptionsProvider;

    private NavigatorModule_ProvideNavigatorFactory(Provider<AppCompatActivity> activityProvider, Provider<BraintreeClient> productOptionsProvider) {
        this.activityProvider = activityProvider;
        this.productOptionsProvider = productOptionsProvider;
    }

    public static NavigatorModule_ProvideNavigatorFactory create(Provider<AppCompatActivity> activityProvider, Provider<BraintreeClient> productOptionsProvider) {
        // Providers are stored unresolved; nothing is fetched until get().
        return new NavigatorModule_ProvideNavigatorFactory(activityProvider, productOptionsProvider);
    }

    /**
     * The activity comes first and BraintreeClient second, matching LinkFactory.provideNavigator.
     */
    public static GooglePayClient provideNavigator(AppCompatActivity activity, BraintreeClient productOptions) {
        // A null GooglePayClient from LinkFactory is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(LinkFactory.provideNavigator(activity, productOptions));
    }

    @Override
    public GooglePayClient get() {
        return provideNavigator(this.activityProvider.get(), this.productOptionsProvider.get());
    }
}
