/*
 * Assigns collaborators directly into package-visible fields of a BaseScreenFragment, one static
 * method per field, so an injector can fill them after construction.
 */
package app.fragment;

import app.fragment.listener.CompositeFragmentListener;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

public final class MemberInjector {

    /**
     * Stores the handler in the fragment's compositePageViewFragmentTracker field.
     */
    public static void injectErrorHandler(BaseScreenFragment fragment, CompositeFragmentListener handler) {
        fragment.compositePageViewFragmentTracker = handler;
    }

    public static void injectSettingsRegistry(BaseScreenFragment fragment, SettingsRegistry settingsRegistry) {
        fragment.settingsRegistry = settingsRegistry;
    }

    public static void injectExceptionLogger(BaseScreenFragment fragment, RemoteHandledExceptionLogger remoteLogger) {
        fragment.remoteLogger = remoteLogger;
    }

}
