/*
 * Static setters that each assign one dependency straight into a field of DiscoveryFeedFragment.
 * Each setter writes exactly one field and does nothing else. Nothing here checks for null, and
 * nothing enforces an order among the calls. The fields must be filled before the fragment reads
 * them.
 */
package com.evtetra.v2.integratedExperience;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.integratedexperience.integration.CustomerProfile;
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;
import com.evtetra.integratedexperience.integration.IEFeatureManager;
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController;
import com.evtetra.integratedexperience.integration.PdpNavigator;
import com.evtetra.integratedexperience.integration.ShareableDeepLink;
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher;

import app.alerts.CheckoutRequestBuilder;
import app.checkout3.PreviousPageNameProvider;

import dagger.Lazy;

public final class DiscoveryFeedFragmentFieldSetter {

    public static void injectAnalytics(DiscoveryFeedFragment instance, CheckoutEventHandler analytics) {
        // The CheckoutEventHandler lands in the field named analyticsCommon, not in a field named
        // after its type.
        instance.analyticsCommon = analytics;
    }

    public static void injectDispatcher(DiscoveryFeedFragment instance, AnalyticsDispatcher dispatcher) {
        instance.analyticsDispatcher = dispatcher;
    }

    public static void injectCustomerProfile(DiscoveryFeedFragment instance, CustomerProfile customerProfile) {
        instance.customerProfile = customerProfile;
    }

    public static void injectEnvironment(DiscoveryFeedFragment instance, IEEnvironmentDTO environmentDTO) {
        instance.environmentDTO = environmentDTO;
    }

    public static void injectFeatureManager(DiscoveryFeedFragment instance, IEFeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    public static void injectNavBarController(DiscoveryFeedFragment instance,
                                              IENavBarVisibilityController navBarVisibilityController) {
        instance.navBarVisibilityController = navBarVisibilityController;
    }

    public static void injectStringValue(DiscoveryFeedFragment instance, String str) {
        // The plain string is stored as pageName2. Any string, including null, is accepted as is.
        instance.pageName2 = str;
    }

    public static void injectLazy(DiscoveryFeedFragment instance,
                                  Lazy<CheckoutRequestBuilder> pageViewAnalyticsModelBuilderLazy) {
        // Stores a method reference to Lazy.get rather than the value, so the
        // CheckoutRequestBuilder is not created until the fragment first calls it. dagger.Lazy
        // returns the same instance on every later call.
        instance.pageViewAnalyticsModelBuilderProvider = pageViewAnalyticsModelBuilderLazy::get;
    }

    public static void injectPdpNavigator(DiscoveryFeedFragment instance, PdpNavigator pdpNavigator) {
        instance.pdpNavigator = pdpNavigator;
    }

    public static void injectSessionProvider(DiscoveryFeedFragment instance,
                                             PreviousPageNameProvider previousPageNameProvider) {
        // The PreviousPageNameProvider is stored in previousPageNameProvider, whatever this
        // setter's name says.
        instance.previousPageNameProvider = previousPageNameProvider;
    }

    public static void injectDeepLink(DiscoveryFeedFragment instance, ShareableDeepLink shareableDeepLink) {
        instance.shareableDeepLink = shareableDeepLink;
    }
}
