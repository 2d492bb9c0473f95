/*
 * Dagger factory for Navigator2 built from six inputs (a CheckoutNavigatorImpl, the
 * AppCompatActivity, an EasyPayWebviewLauncher, a CheckoutPathManager, an AuthenticationObservable
 * and a FeatureToggle); get resolves them in that order and providePresenter forwards them to
 * AppModule.Companion.provideMyAccountWebView.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import app.checkout.nav.CheckoutNavigatorImpl;
import app.checkout.nav.EasyPayWebviewLauncher;
import app.checkout8.CheckoutPathManager;

import navigation.Navigator2;

import feature.toggle.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import authentication.AuthenticationObservable;

public final class ScreenPresenterFactory implements Factory<Navigator2> {

    /**
     * Supplies the CheckoutNavigatorImpl passed first to the module call.
     */
    private final Provider<CheckoutNavigatorImpl> host;

    /**
     * router gives the EasyPayWebviewLauncher, analytics the CheckoutPathManager, config the
     * AuthenticationObservable and session the FeatureToggle.
     */
    private final Provider<AppCompatActivity> activity;
    private final Provider<EasyPayWebviewLauncher> router;
    private final Provider<CheckoutPathManager> analytics;
    private final Provider<AuthenticationObservable> config;
    private final Provider<FeatureToggle> session;

    private ScreenPresenterFactory(
            Provider<CheckoutNavigatorImpl> host,
            Provider<AppCompatActivity> activity,
            Provider<EasyPayWebviewLauncher> router,
            Provider<CheckoutPathManager> analytics,
            Provider<AuthenticationObservable> config,
            Provider<FeatureToggle> session
    ) {
        this.host = host;
        this.activity = activity;
        this.router = router;
        this.analytics = analytics;
        this.config = config;
        this.session = session;
    }

    @Override
    public Navigator2 get() {
        // Each call resolves all six providers afresh, so the Activity used is whatever the
        // activity provider returns at that moment.
        return providePresenter(
                host.get(),
                activity.get(),
                router.get(),
                analytics.get(),
                config.get(),
                session.get()
        );
    }

    /**
     * Takes providers rather than values, so nothing is resolved until get is called.
     */
    public static ScreenPresenterFactory create(
            Provider<CheckoutNavigatorImpl> host,
            Provider<AppCompatActivity> activity,
            Provider<EasyPayWebviewLauncher> router,
            Provider<CheckoutPathManager> analytics,
            Provider<AuthenticationObservable> config,
            Provider<FeatureToggle> session
    ) {
        return new ScreenPresenterFactory(host, activity, router, analytics, config, session);
    }

    /**
     * Static, so it can be called with already-resolved values and no factory instance.
     */
    public static Navigator2 providePresenter(
            CheckoutNavigatorImpl host,
            AppCompatActivity activity,
            EasyPayWebviewLauncher router,
            CheckoutPathManager analytics,
            AuthenticationObservable config,
            FeatureToggle session
    ) {
        // Argument order must match AppModule.Companion.provideMyAccountWebView. A null result fails
        // here.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMyAccountWebView(
                host,
                activity,
                router,
                analytics,
                config,
                session
        ));
    }
}
