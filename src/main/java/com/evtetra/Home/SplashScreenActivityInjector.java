/*
 * Assigns each dependency of a SplashScreenActivity through its own static method, writing
 * straight into the activity's non-private fields. The methods are independent of each other and
 * impose no order; each one simply overwrites the current field value.
 */
package com.evtetra.Home;

import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import content.ContentSource;

import app.converter.BreadcrumbData;

import pr.Cache2;
import pr.DataLoader;

import app.di.factory.QaEnvironmentHeadersProvider;

import features.FeatureFlags;

import app.flag.Flag2;

import javax.inject.Provider;

import java.util.Map;

import app.pages.PageKey;

import app.adobe.prefetch.WelteRenPrefetcher;

import core.SessionStore;

public final class SplashScreenActivityInjector {
    public static void setViewModelProvider(SplashScreenActivity instance, QvcViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void setAppInitializer(SplashScreenActivity instance, WelteRenPrefetcher appInitializer) {
        instance.appInitializer = appInitializer;
    }

    /**
     * The type arguments run BreadcrumbData then PageKey here, and the other way round for the
     * Cache2 below; keep both in step with the activity's field types.
     */
    public static void setStateChannel(SplashScreenActivity instance, DataLoader<BreadcrumbData, PageKey> stateChannel) {
        instance.stateChannel = stateChannel;
    }

    public static void setStateUpdater(SplashScreenActivity instance, Cache2<PageKey, BreadcrumbData> stateUpdater) {
        instance.stateUpdater = stateUpdater;
    }

    public static void setContentSource(SplashScreenActivity instance, ContentSource contentSource) {
        instance.contentSource = contentSource;
    }

    /**
     * A FeatureFlags instance is what ends up in sessionManager; the field type, not the setter
     * name, fixes what can be passed.
     */
    public static void setSessionManager(SplashScreenActivity instance, FeatureFlags sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void setSettingsRepository(SplashScreenActivity instance, QaEnvironmentHeadersProvider settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    /**
     * The map has the same shape as in the home activity's injector: builders stay behind
     * Providers keyed by class until someone fetches them.
     */
    public static void setSubcomponentBuilders(SplashScreenActivity instance, Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders) {
        instance.subcomponentBuilders = subcomponentBuilders;
    }

    public static void setSessionStore(SplashScreenActivity instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }

    /**
     * The Flag2 value is stored as appState; the home injector stores the same type under the name
     * firstRunChecker.
     */
    public static void setAppState(SplashScreenActivity instance, Flag2 appState) {
        instance.appState = appState;
    }
}
