/*
 * Static setters that write each collaborator into the matching package-private field of
 * CyneRenFragment, one field per method; they need to run before the fragment's onCreate, which
 * reads dateRangeProvider.
 */
package com.evtetra.CyneRen;

import app.calendar.DateRangeCalculator;
import app.factory.sales.ChannelsToolbarController;
import app.tracking.EventTracker;
import javax.inject.Provider;

import com.evtetra.analytics.PageViewTracker;

import date.format.DateFormatter;

public final class CyneRenInjector {

    /**
     * Stores a provider rather than a controller, so the fragment fetches a controller on each use
     * in onResume and onStop.
     */
    public static void setGuideControllerProvider(CyneRenFragment owner, Provider<ChannelsToolbarController> obj) {
        owner.guideControllerProvider = obj;
    }

    public static void setAnalyticsTracker(CyneRenFragment owner, PageViewTracker obj) {
        owner.analyticsTracker = obj;
    }

    public static void setEventTracker(CyneRenFragment owner, EventTracker obj) {
        owner.eventTracker = obj;
    }

    public static void setDateRangeProvider(CyneRenFragment owner, DateRangeCalculator obj) {
        owner.dateRangeProvider = obj;
    }

    public static void setTitleFormatter(CyneRenFragment owner, DateFormatter obj) {
        owner.titleFormatter = obj;
    }
}
