package app.di7;

import com.evtetra.common.di.ApplicationScope;

import app.action.Action;
import app.runtime.ActivityLifecycleTracker;
import app.resources9.MainApplication;
import app.di.factory.QaEnvironmentHeadersProvider;
import app.checkout5.UserAgentBuilder;

/**
 * Application-scoped component; inject must be called on MainApplication before its injected
 * members are used.
 */
@ApplicationScope
public interface AppComponent {

    UserAgentBuilder userAgentBuilder();

    Action action();

    QaEnvironmentHeadersProvider qaEnvironmentHeadersProvider();

    ActivityLifecycleTracker activityLifecycleTracker();

    void inject(MainApplication application);

}
