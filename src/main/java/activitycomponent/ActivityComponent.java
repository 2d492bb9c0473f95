/*
 * Declares an activity-scoped dependency graph that injects the home page activity and hands out
 * an exception logger and a CheckoutPathManager. Its builder takes the ActivityModule and a
 * PriceAdapterModule before it builds.
 */
package activitycomponent;

import app.checkout8.CheckoutPathManager;
import app.di.PriceAdapterModule;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

@ActivityScope
public interface ActivityComponent {
    void injectHomePage(HomePageActivity activity);

    RemoteHandledExceptionLogger getErrorLogger();

    /** The same logger, under the name the reminder screens ask for. */
    default RemoteHandledExceptionLogger getExceptionLogger() {
        return getErrorLogger();
    }

    CheckoutPathManager getAnalyticsTracker();

    /**
     * withActivityModule supplies the module whose activity, context and lifecycle owner the
     * provider classes in this package read.
     */
    interface ActivityComponentBuilder extends SubcomponentBuilder<ActivityComponent> {
        ActivityComponentBuilder withActivityModule(ActivityModule module);

        ActivityComponentBuilder withModule(PriceAdapterModule module);
    }
}
