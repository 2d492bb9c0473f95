/*
 * Injection factory for ToolbarPresenter. create stores four providers through the private
 * constructor; get reads each once and passes the values to newInstance, which calls the presenter
 * constructor. Each get returns a new presenter tied to whatever activity the provider supplies at
 * that moment.
 */
package app.checkout9;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.helpers.AccessibilityFocusHelper;
import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolbarPresenterFactory implements Factory<ToolbarPresenter> {
    /**
     * The presenter keeps this activity in a final field and reads the support action bar from it
     * on every call.
     */
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<AccessibilityHelper> accessibilityHelperProvider;
    private final Provider<AccessibilityFocusHelper> accessibilityFocusHelperProvider;
    private final Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider;

    /**
     * Private, so instances come only from create.
     */
    private ToolbarPresenterFactory(
            Provider<AppCompatActivity> activityProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider,
            Provider<AccessibilityFocusHelper> accessibilityFocusHelperProvider,
            Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider) {
        this.activityProvider = activityProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
        this.accessibilityFocusHelperProvider = accessibilityFocusHelperProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
    }

    /**
     * Stores the third provider as accessibilityFocusHelperProvider; nothing is called until get.
     */
    public static ToolbarPresenterFactory create(
            Provider<AppCompatActivity> activityProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider,
            Provider<AccessibilityFocusHelper> accessibilityFocusHelper,
            Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider) {
        return new ToolbarPresenterFactory(
                activityProvider,
                accessibilityHelperProvider,
                accessibilityFocusHelper,
                exceptionLoggerProvider);
    }

    /**
     * Arguments reach the presenter constructor in the same order; the fourth is the logger
     * instance itself.
     */
    public static ToolbarPresenter newInstance(
            AppCompatActivity activity,
            AccessibilityHelper accessibilityHelper,
            AccessibilityFocusHelper accessibilityFocusHelper,
            RemoteHandledExceptionLogger exceptionLoggerProvider) {
        return new ToolbarPresenter(
                activity,
                accessibilityHelper,
                accessibilityFocusHelper,
                exceptionLoggerProvider);
    }

    @Override
    public ToolbarPresenter get() {
        // Java evaluates these calls left to right, so the activity is obtained first; an
        // exception from any provider means no presenter is built.
        return newInstance(
                activityProvider.get(),
                accessibilityHelperProvider.get(),
                accessibilityFocusHelperProvider.get(),
                exceptionLoggerProvider.get());
    }
}
