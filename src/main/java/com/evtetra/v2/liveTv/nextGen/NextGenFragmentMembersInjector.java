/*
 * Writes injected collaborators into a FeedFragment, with one static setter per dependency that
 * assigns its argument straight to the matching field. The setters do not depend on each other, so
 * their order does not matter and a later call replaces an earlier value. Arguments are stored
 * unchecked, nulls included. Unlike the MyChannelFragment setters, this set has no setter for a
 * NextGenBambuserWebNavigator.
 */
package com.evtetra.v2.liveTv.nextGen;

import com.evtetra.integratedexperience.integration.CustomerProfile;
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;
import com.evtetra.integratedexperience.integration.IEFeatureManager;
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController;
import com.evtetra.integratedexperience.integration.PdpNavigator;
import com.evtetra.integratedexperience.integration.ShareableDeepLink;
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher;

/**
 * All members are static and write FeedFragment fields directly, so those fields must stay
 * accessible from this package.
 */
public final class NextGenFragmentMembersInjector {
    public static void setAnalyticsDispatcher(FeedFragment feedFragment, AnalyticsDispatcher analyticsDispatcher) {
        feedFragment.analyticsDispatcher = analyticsDispatcher;
    }

    public static void setCustomerProfile(FeedFragment feedFragment, CustomerProfile customerProfile) {
        feedFragment.customerProfile = customerProfile;
    }

    public static void setEnvironmentDto(FeedFragment feedFragment, IEEnvironmentDTO iEEnvironmentDTO) {
        feedFragment.environmentDTO = iEEnvironmentDTO;
    }

    public static void setFeatureManager(FeedFragment feedFragment, IEFeatureManager iEFeatureManager) {
        feedFragment.featureManager = iEFeatureManager;
    }

    public static void setNavBarVisibilityController(FeedFragment feedFragment, IENavBarVisibilityController iENavBarVisibilityController) {
        feedFragment.navBarVisibilityController = iENavBarVisibilityController;
    }

    public static void setPdpNavigator(FeedFragment feedFragment, PdpNavigator pdpNavigator) {
        feedFragment.pdpNavigator = pdpNavigator;
    }

    public static void setShareableDeepLink(FeedFragment feedFragment, ShareableDeepLink shareableDeepLink) {
        feedFragment.shareableDeepLink = shareableDeepLink;
    }
}
