/*
 * Static helpers that each write one collaborator into a CyneRenCalendarFragment field: an
 * analytics tracker, a date range calculator or a title date formatter. No null check is made on
 * the fragment or the value.
 */
package com.evtetra.CyneRen.calendar;

import com.evtetra.analytics.PageViewTracker;

import app.calendar.DateRangeCalculator;

import date.format.DateFormatter;

public final class CyneRenCalendarFieldSetter {

    public static void injectAnalyticsTracker(final CyneRenCalendarFragment x, final PageViewTracker analytics) {
        x.analytics = analytics;
    }

    public static void injectDateRangeProvider(final CyneRenCalendarFragment x, final DateRangeCalculator dateRangeProvider) {
        x.dateRangeProvider = dateRangeProvider;
    }

    public static void injectTitleFormatter(final CyneRenCalendarFragment x, final DateFormatter formatter) {
        x.titleFormatter = formatter;
    }
}
