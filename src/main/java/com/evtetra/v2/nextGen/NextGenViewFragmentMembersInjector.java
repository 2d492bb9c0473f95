/*
 * Injects collaborators into a NextGenViewFragment through static setters, each assigning its
 * argument to one field without checks. The setters do not depend on each other, so their order is
 * free and a repeated call replaces the earlier value. Some setters fill fields whose names differ
 * from the setter name, and the toolbar container arrives as a provider, not as a built view.
 */
package com.evtetra.v2.nextGen;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.integratedexperience.integration.CustomerProfile;
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;
import com.evtetra.integratedexperience.integration.IEFeatureManager;
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController;
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator;
import com.evtetra.integratedexperience.integration.PdpNavigator;
import com.evtetra.integratedexperience.integration.ShareableDeepLink;
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher;

/**
 * Made up only of static methods, so no instance is needed.
 */
public final class NextGenViewFragmentMembersInjector {
    public static void setAnalyticsDispatcher(NextGenViewFragment nextGenViewFragment, AnalyticsDispatcher analyticsDispatcher) {
        nextGenViewFragment.analyticsDispatcher = analyticsDispatcher;
    }

    public static void setCustomerProfile(NextGenViewFragment nextGenViewFragment, CustomerProfile customerProfile) {
        nextGenViewFragment.customerProfile = customerProfile;
    }

    /**
     * Fills the field environmentDTO, with capital letters, unlike the environmentDto field of
     * NextGenWatchFragment.
     */
    public static void setEnvironmentDto(NextGenViewFragment nextGenViewFragment, IEEnvironmentDTO iEEnvironmentDTO) {
        nextGenViewFragment.environmentDTO = iEEnvironmentDTO;
    }

    public static void setFeatureManager(NextGenViewFragment nextGenViewFragment, IEFeatureManager iEFeatureManager) {
        nextGenViewFragment.featureManager = iEFeatureManager;
    }

    public static void setNavBarVisibilityController(NextGenViewFragment nextGenViewFragment, IENavBarVisibilityController iENavBarVisibilityController) {
        nextGenViewFragment.navBarVisibilityController = iENavBarVisibilityController;
    }

    /**
     * Fills the field nextGenBambuserWebNavigator.
     */
    public static void setBambuserWebNavigator(NextGenViewFragment nextGenViewFragment, NextGenBambuserWebNavigator nextGenBambuserWebNavigator) {
        nextGenViewFragment.nextGenBambuserWebNavigator = nextGenBambuserWebNavigator;
    }

    /**
     * Fills nextGenIntentNavigator with the concrete NextGenIntentNavigatorImpl instance.
     */
    public static void setDisplayConfig(NextGenViewFragment nextGenViewFragment, NextGenIntentNavigatorImpl nextGenIntentNavigatorImpl) {
        nextGenViewFragment.nextGenIntentNavigator = nextGenIntentNavigatorImpl;
    }

    public static void setPdpNavigator(NextGenViewFragment nextGenViewFragment, PdpNavigator pdpNavigator) {
        nextGenViewFragment.pdpNavigator = pdpNavigator;
    }

    public static void setShareableDeepLink(NextGenViewFragment nextGenViewFragment, ShareableDeepLink shareableDeepLink) {
        nextGenViewFragment.shareableDeepLink = shareableDeepLink;
    }

    /**
     * Stores the javax.inject.Provider in toolbarContainer, so the fragment obtains a
     * ConstraintLayout only when it calls get, possibly more than once.
     */
    public static void setLayoutProvider(NextGenViewFragment nextGenViewFragment, javax.inject.Provider<ConstraintLayout> provider) {
        nextGenViewFragment.toolbarContainer = provider;
    }
}
