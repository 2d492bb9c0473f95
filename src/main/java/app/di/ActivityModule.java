/*
 * Supplies the Activity-scoped ActivityLifecycleListener by passing five collaborators (an error
 * handler, a cart refresh presenter, a logout presenter, a cart expiry handler and a router) into
 * one CompositeLifecycleCallbacks; NavigatorModuleFactory calls provideNavigator statically and
 * must pass its arguments in this parameter order.
 */
package app.di;

import app.dialogs2.CartRefreshPresenter;
import app.dialogs2.LogoutPresenter;
import app.runtime.ActivityErrorHandler;
import app.runtime.ActivityRouter;
import app.runtime.CartExpiryHandler;
import app.runtime.CompositeLifecycleCallbacks;

import com.evtetra.common.di.ActivityScope;

import app.common.ActivityLifecycleListener;

/**
 * Dependencies used within the application Activity.
 */
public abstract class ActivityModule {

    @ActivityScope
    public static ActivityLifecycleListener provideNavigator(
            ActivityErrorHandler errorFlow,
            CartRefreshPresenter cartRefreshPresenter,
            LogoutPresenter logoutPresenter,
            CartExpiryHandler cartExpiryHandler,
            ActivityRouter activityRouter
    ) {
        return new CompositeLifecycleCallbacks(errorFlow, cartRefreshPresenter, logoutPresenter, cartExpiryHandler, activityRouter);
    }
}
