/*
 * Holds one static setter per dependency of URLNativeHandlerActivity, for the component's inject
 * to call. It sits in the same package, so it can assign the activity's package-private and
 * protected fields directly. Lifecycle observers and event listeners go through the activity's
 * setters instead, which pass them on to the base class.
 */
package com.evtetra.web;

import androidx.lifecycle.LifecycleObserver;

import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import deeplink.LinkFactory;

import eula.EulaAgreement;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Set;

import listeners.ActivityEventListener;

import javax.inject.Provider;

import urlhandler.NativeUrlHandler;

/**
 * Injects the dependencies of {@link URLNativeHandlerActivity}.
 */
public final class URLNativeHandlerInjector {

    /**
     * Writes the field directly; nothing checks for null, so a missing provider fails only later
     * in handleDeepLinkIntent.
     */
    public static void setViewModelProvider(URLNativeHandlerActivity activity, QvcViewModelProvider viewModelProvider) {
        activity.viewModelProvider = viewModelProvider;
    }

    public static void setDeepLinkRouter(URLNativeHandlerActivity activity, LinkFactory deepLinkRouter) {
        activity.deepLinkRouter = deepLinkRouter;
    }

    public static void setEulaChecker(URLNativeHandlerActivity activity, EulaAgreement eulaChecker) {
        activity.eulaChecker = eulaChecker;
    }

    public static void setUnusedHelper(URLNativeHandlerActivity activity, EventBus unusedHelper) {
        activity.unusedHelper = unusedHelper;
    }

    public static void setUrlHandlerFactory(URLNativeHandlerActivity activity, NativeUrlHandler.Factory urlHandlerFactory) {
        activity.urlHandlerFactory = urlHandlerFactory;
    }

    /**
     * Goes through the activity's setter, which forwards the set to BaseActivity.
     */
    public static void injectLifecycleObservers(URLNativeHandlerActivity activity, Set<LifecycleObserver> observers) {
        activity.setLifecycleObservers(observers);
    }

    /**
     * setEventListeners copies the set before passing it on as intent listeners.
     */
    public static void injectEventListeners(URLNativeHandlerActivity activity, Set<ActivityEventListener> listeners) {

        activity.setEventListeners(listeners);
    }

    /**
     * This map backs the activity's getSubcomponentBuilder; a missing key fails only when that
     * method is called.
     */
    public static void setSubcomponentBuilders(URLNativeHandlerActivity activity, Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders) {
        activity.subcomponentBuilders = subcomponentBuilders;
    }
}
