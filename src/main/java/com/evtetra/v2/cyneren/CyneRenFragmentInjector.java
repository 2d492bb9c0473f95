package com.evtetra.v2.cyneren;

import com.evtetra.common.utils.BottomNavigationBarManager;

import app.analytics4.CyneRenAnalytics;

import app.navigation.links.ContentNavigator;

import app.calendar.DateRangeCalculator;

import ui.SnackBarPresenter;

import javax.inject.Provider;

/**
 * Static setters for field injection into NewCyneRenFragment. The method names do not match
 * the fields they assign, so the parameter type is what identifies each target field.
 */
public final class CyneRenFragmentInjector {
    /**
     * Stores the provider rather than a resolved manager, so the fragment resolves it only when it
     * is needed.
     */
    public static void injectBottomNavigationBarManager(NewCyneRenFragment instance, Provider<BottomNavigationBarManager> provider) {
        instance.bottomNavigationBarManager = provider;
    }

    public static void injectEventTracker(NewCyneRenFragment instance, ContentNavigator contentNavigator) {
        instance.homeActivityNavigator = contentNavigator;
    }

    public static void injectFeatureFlagsHelper(NewCyneRenFragment instance, CyneRenAnalytics cyneRenAnalytics) {
        instance.cyneRenAnalytics = cyneRenAnalytics;
    }

    public static void injectNavigationHelper(NewCyneRenFragment instance, DateRangeCalculator dateRangeCalculator) {
        instance.cyneRenAvailableDateProvider = dateRangeCalculator;
    }

    public static void injectDataLoader(NewCyneRenFragment instance, SnackBarPresenter snackBarPresenter) {
        instance.snackBarPresenter = snackBarPresenter;
    }
}
