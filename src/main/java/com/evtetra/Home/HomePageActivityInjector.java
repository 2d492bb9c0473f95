package com.evtetra.Home;

import abtest.ExperimentConfig;

import androidx.lifecycle.LifecycleObserver;

import app.checkout5.ActionEventHolder;

import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.push.PushPermissionPrompt;

import org.greenrobot.eventbus.EventBus;

import pdp.experiment.WelteRenExperimentManager;

import features.FeatureFlags;

import app.flag.Flag2;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

import app.common.ActivityLifecycleListener;
import navigation.Navigator2;

import app.navigation.links.ContentNavigator;

import listeners.EventListener;

import app.myaccount.MyAccountResultHandler;

import presentation.NavigationHost;
import app.cart7.OrderRepository;

import app.adobe.prefetch.WelteRenPrefetchManager;

import productlist.analytics.ThirdPartyEventEmitter;

import session.FragmentStateHelper;

import app.sheet.SheetCallbacks;

import screentracking.ScreenTracker;

/**
 * Field setters for HomePageActivity, one per injected member. Each only assigns its field, so any
 * check or default has to live in the activity. Parameter names follow the field names, not the
 * injected types.
 */
public final class HomePageActivityInjector {
    public static void setConsentManager(HomePageActivity instance, ExperimentConfig consentManager) {
        instance.consentManager = consentManager;
    }

    public static void setSharedData(HomePageActivity instance, WelteRenExperimentManager sharedData) {
        instance.sharedData = sharedData;
    }

    public static void setConfigProvider(HomePageActivity instance, WelteRenPrefetchManager configProvider) {
        instance.configProvider = configProvider;
    }

    public static void setBackStackController(HomePageActivity instance, ActionEventHolder backStackController) {
        instance.backStackController = backStackController;
    }

    public static void setNavigationHost(HomePageActivity instance, NavigationHost navigationHost) {
        instance.navigationHost = navigationHost;
    }

    public static void setSessionTracker(HomePageActivity instance, OrderRepository sessionTracker) {
        instance.sessionTracker = sessionTracker;
    }

    public static void setActivityResultDispatcher(HomePageActivity instance, MyAccountResultHandler activityResultDispatcher) {
        instance.activityResultDispatcher = activityResultDispatcher;
    }

    public static void setToolbarController(HomePageActivity instance, ActivityLifecycleListener toolbarController) {
        instance.toolbarController = toolbarController;
    }

    public static void setEventBus(HomePageActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setHomeLifecycleHandler(HomePageActivity instance, SheetCallbacks homeLifecycleHandler) {
        instance.homeLifecycleHandler = homeLifecycleHandler;
    }

    public static void setNavigationModelHandler(HomePageActivity instance, ContentNavigator navigationModelHandler) {
        instance.navigationModelHandler = navigationModelHandler;
    }

    public static void setFragmentStateHelper(HomePageActivity instance, FragmentStateHelper fragmentStateHelper) {
        instance.fragmentStateHelper = fragmentStateHelper;
    }

    public static void setHomeController(HomePageActivity instance, Navigator2 homeController) {
        instance.homeController = homeController;
    }

    public static void setFeatureFlags(HomePageActivity instance, FeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void setPushNotificationManager(HomePageActivity instance, PushPermissionPrompt pushNotificationManager) {
        instance.pushNotificationManager = pushNotificationManager;
    }

    public static void setScreenTracker(HomePageActivity instance, ScreenTracker screenTracker) {
        instance.screenTracker = screenTracker;
    }

    /**
     * Unlike the plain setters, this hands the whole set to the activity's own
     * registerLifecycleObservers method, so what is done with each observer is decided there, not
     * here.
     */
    public static void injectLifecycleObservers(HomePageActivity instance, Set<LifecycleObserver> lifecycleObservers) {
        instance.registerLifecycleObservers(lifecycleObservers);
    }

    /**
     * Also delegates to the activity instead of assigning a field. Calling it twice passes two
     * sets to registerEventListeners; whether that adds twice is up to that method.
     */
    public static void injectEventListeners(HomePageActivity instance, Set<EventListener> eventListeners) {
        instance.registerEventListeners(eventListeners);
    }

    /**
     * The map is keyed by class and each value is a provider, so a builder is only created when
     * one is looked up.
     */
    public static void setSubcomponentBuilders(HomePageActivity instance, Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders) {
        instance.subcomponentBuilders = subcomponentBuilders;
    }

    public static void setBottomNavManager(HomePageActivity instance, ThirdPartyEventEmitter bottomNavManager) {
        instance.bottomNavManager = bottomNavManager;
    }

    /**
     * Stores the Flag2 as given; a second call replaces the first reference.
     */
    public static void setFirstRunChecker(HomePageActivity instance, Flag2 firstRunChecker) {
        instance.firstRunChecker = firstRunChecker;
    }
}
