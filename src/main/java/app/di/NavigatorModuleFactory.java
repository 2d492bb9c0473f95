/*
 * Dagger factory for the Activity's ActivityLifecycleListener that keeps one provider per
 * collaborator, resolves all five on each get, and passes them to ActivityModule.provideNavigator,
 * with checkNotNullFromProvides turning a null result into NullPointerException.
 */
package app.di;

import app.dialogs2.CartRefreshPresenter;
import app.dialogs2.LogoutPresenter;
import app.runtime.ActivityErrorHandler;
import app.runtime.ActivityRouter;
import app.runtime.CartExpiryHandler;

import app.common.ActivityLifecycleListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigatorModuleFactory implements Factory<ActivityLifecycleListener> {
    /**
     * host gives the ActivityErrorHandler, router the CartRefreshPresenter, config the
     * LogoutPresenter, ui the CartExpiryHandler and session the ActivityRouter.
     */
    private final Provider<ActivityErrorHandler> host;
    private final Provider<CartRefreshPresenter> router;
    private final Provider<LogoutPresenter> config;
    private final Provider<CartExpiryHandler> ui;
    private final Provider<ActivityRouter> session;



    private NavigatorModuleFactory(
        Provider<ActivityErrorHandler> host,
        Provider<CartRefreshPresenter> router,
        Provider<LogoutPresenter> config,
        Provider<CartExpiryHandler> ui,
        Provider<ActivityRouter> session
    ) {
        this.host = host;
        this.router = router;
        this.config = config;
        this.ui = ui;
        this.session = session;
    }

    @Override
    public ActivityLifecycleListener get() {
        // Values are resolved in the parameter order of ActivityModule.provideNavigator; all five
        // types differ, so an argument passed in the wrong place fails to compile.
        return provideNavigator(host.get(), router.get(), config.get(), ui.get(), session.get());
    }

    public static NavigatorModuleFactory create(
        Provider<ActivityErrorHandler> host,
        Provider<CartRefreshPresenter> router,
        Provider<LogoutPresenter> config,
        Provider<CartExpiryHandler> ui,
        Provider<ActivityRouter> session
    ) {
        return new NavigatorModuleFactory(host, router, config, ui, session);
    }

    /**
     * provider through provider5 follow the same order as the fields and are forwarded unchanged.
     */
    public static ActivityLifecycleListener provideNavigator(ActivityErrorHandler provider, CartRefreshPresenter provider2, LogoutPresenter provider3, CartExpiryHandler provider4, ActivityRouter provider5) {
        return Preconditions.checkNotNullFromProvides(ActivityModule.provideNavigator(provider, provider2, provider3, provider4, provider5));
    }
}
