/*
 * Injects collaborators into a NextGenWatchFragment through static setters, each storing its
 * argument in one field without checks. The setters can run in any order, and the last call wins.
 * Some setter names differ from the fields they fill, and the layout is injected as a provider
 * rather than as a ready instance.
 */
package com.evtetra.v2.liveTv.nextGen;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.integratedexperience.integration.CustomerProfile;
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;
import com.evtetra.integratedexperience.integration.IEFeatureManager;
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher;
import com.evtetra.v2.nextGen.NextGenTooltipController;

import devicelayout.DeviceMetricsProvider;

public final class NextGenWatchFragmentMembersInjector {
    public static void setAnalyticsDispatcher(NextGenWatchFragment nextGenWatchFragment, AnalyticsDispatcher analyticsDispatcher) {
        nextGenWatchFragment.analyticsDispatcher = analyticsDispatcher;
    }

    public static void setCustomerProfile(NextGenWatchFragment nextGenWatchFragment, CustomerProfile customerProfile) {
        nextGenWatchFragment.customerProfile = customerProfile;
    }

    /**
     * Stores the DeviceMetricsProvider in the field deviceMetricsProvider.
     */
    public static void setDisplayConfig(NextGenWatchFragment nextGenWatchFragment, DeviceMetricsProvider deviceMetricsProvider) {
        nextGenWatchFragment.deviceMetricsProvider = deviceMetricsProvider;
    }

    public static void setFeatureManager(NextGenWatchFragment nextGenWatchFragment, IEFeatureManager iEFeatureManager) {
        nextGenWatchFragment.featureManager = iEFeatureManager;
    }

    public static void setEnvironmentDto(NextGenWatchFragment nextGenWatchFragment, IEEnvironmentDTO iEEnvironmentDTO) {
        nextGenWatchFragment.environmentDto = iEEnvironmentDTO;
    }

    /**
     * Stores the NextGenTooltipController in the field tooltipController.
     */
    public static void setWatchPresenter(NextGenWatchFragment nextGenWatchFragment, NextGenTooltipController nextGenTooltipController) {
        nextGenWatchFragment.tooltipController = nextGenTooltipController;
    }

    /**
     * Keeps the javax.inject.Provider itself, so the fragment decides when, and how often, to ask
     * it for a ConstraintLayout.
     */
    public static void setLayoutProvider(NextGenWatchFragment nextGenWatchFragment, javax.inject.Provider<ConstraintLayout> provider) {
        nextGenWatchFragment.layoutProvider = provider;
    }
}
