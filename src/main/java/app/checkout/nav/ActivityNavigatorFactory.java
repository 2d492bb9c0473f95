/*
 * Dagger factory that builds a CheckoutNavigatorImpl from five injected providers. create stores
 * the providers; get() pulls one value from each, in constructor-argument order, and hands them to
 * newInstance, which calls the constructor directly. Each get() call therefore yields a new
 * CheckoutNavigatorImpl, while whether the activity, router, idling resource, intent navigator and
 * helper are shared between calls depends on how their providers are bound.
 */
package app.checkout.nav;

import androidx.appcompat.app.AppCompatActivity;

import app.nav.NavigationHelper;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.IntentNavigator;
import checkout.CheckoutRouter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityNavigatorFactory implements Factory<CheckoutNavigatorImpl> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<CheckoutRouter> navigatorProvider;

    private final Provider<EspressoIdlingResourceWrapper> idlingResourceProvider;

    private final Provider<IntentNavigator> intentNavigatorProvider;

    private final Provider<NavigationHelper> helperProvider;

    /**
     * Private, so create is the only way to obtain a factory instance.
     */
    private ActivityNavigatorFactory(Provider<AppCompatActivity> activityProvider, Provider<CheckoutRouter> navigatorProvider, Provider<EspressoIdlingResourceWrapper> idlingResourceProvider, Provider<IntentNavigator> intentNavigatorProvider, Provider<NavigationHelper> helperProvider) {
        this.activityProvider = activityProvider;
        this.navigatorProvider = navigatorProvider;
        this.idlingResourceProvider = idlingResourceProvider;
        this.intentNavigatorProvider = intentNavigatorProvider;
        this.helperProvider = helperProvider;
    }

    public static ActivityNavigatorFactory create(Provider<AppCompatActivity> activityProvider, Provider<CheckoutRouter> navigatorProvider, Provider<EspressoIdlingResourceWrapper> idlingResourceProvider, Provider<IntentNavigator> intentNavigatorProvider, Provider<NavigationHelper> helperProvider) {
        return new ActivityNavigatorFactory(activityProvider, navigatorProvider, idlingResourceProvider, intentNavigatorProvider, helperProvider);
    }

    /**
     * Static so a caller already holding the five values can build the navigator without
     * providers; get() also routes through it, so both paths share one constructor call.
     */
    public static CheckoutNavigatorImpl newInstance(AppCompatActivity activity, CheckoutRouter navigator, EspressoIdlingResourceWrapper idlingResource, IntentNavigator intentNavigator, NavigationHelper helper) {
        return new CheckoutNavigatorImpl(activity, navigator, idlingResource, intentNavigator, helper);
    }

    @Override
    public CheckoutNavigatorImpl get() {
        return newInstance(activityProvider.get(), navigatorProvider.get(), idlingResourceProvider.get(), intentNavigatorProvider.get(), helperProvider.get());
    }
}
