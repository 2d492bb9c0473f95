/*
 * Assigns each injected collaborator of a MyChannelFragment straight into its matching field, with
 * one static setter per dependency. Each setter takes the target fragment and one value and
 * overwrites the field, so the setters can run in any order and a repeated call keeps the last
 * value. No argument is checked, so a null is stored as null. Because the setters write the fields
 * directly, those fields on MyChannelFragment must stay visible from this package.
 */
package com.evtetra.v2.liveTv.nextGen;

import com.evtetra.integratedexperience.integration.CustomerProfile;
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;
import com.evtetra.integratedexperience.integration.IEFeatureManager;
import com.evtetra.integratedexperience.integration.IENavBarVisibilityController;
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator;
import com.evtetra.integratedexperience.integration.PdpNavigator;
import com.evtetra.integratedexperience.integration.ShareableDeepLink;
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher;

/**
 * Final and made up only of static methods, so it is used without creating an instance.
 */
public final class MyChannelFragmentMembersInjector {
    public static void setAnalyticsDispatcher(MyChannelFragment myChannelFragment, AnalyticsDispatcher analyticsDispatcher) {
        myChannelFragment.analyticsDispatcher = analyticsDispatcher;
    }

    public static void setCustomerProfile(MyChannelFragment myChannelFragment, CustomerProfile customerProfile) {
        myChannelFragment.customerProfile = customerProfile;
    }

    public static void setEnvironmentDto(MyChannelFragment myChannelFragment, IEEnvironmentDTO iEEnvironmentDTO) {
        myChannelFragment.environmentDTO = iEEnvironmentDTO;
    }

    public static void setFeatureManager(MyChannelFragment myChannelFragment, IEFeatureManager iEFeatureManager) {
        myChannelFragment.featureManager = iEFeatureManager;
    }

    public static void setNavBarVisibilityController(MyChannelFragment myChannelFragment, IENavBarVisibilityController iENavBarVisibilityController) {
        myChannelFragment.navBarVisibilityController = iENavBarVisibilityController;
    }

    /**
     * The setter name and the field name differ here; the value lands in
     * nextGenBambuserWebNavigator.
     */
    public static void setBambuserWebNavigator(MyChannelFragment myChannelFragment, NextGenBambuserWebNavigator nextGenBambuserWebNavigator) {
        myChannelFragment.nextGenBambuserWebNavigator = nextGenBambuserWebNavigator;
    }

    public static void setPdpNavigator(MyChannelFragment myChannelFragment, PdpNavigator pdpNavigator) {
        myChannelFragment.pdpNavigator = pdpNavigator;
    }

    public static void setShareableDeepLink(MyChannelFragment myChannelFragment, ShareableDeepLink shareableDeepLink) {
        myChannelFragment.shareableDeepLink = shareableDeepLink;
    }
}
