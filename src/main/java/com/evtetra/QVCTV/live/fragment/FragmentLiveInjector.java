/*
 * Static setters that each write one dependency into a field of a FragmentLive, one method per
 * field. Every method writes a different field, so they can run in any order. None of them checks
 * its argument, so a null is stored as given. Two of them store javax.inject Provider objects
 * rather than instances, which leaves each get() call to the fragment.
 */
package com.evtetra.QVCTV.live.fragment;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.programs.IroaProgramSource;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.CountrySpecific;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.BottomNavigationBarManager;

import cyneren.util.SessionTimer;

import devicelayout.DeviceMetricsProvider;

import app.analytics.shoplive.ShopLiveAnalyticsTracker;

import app.nav.NavigationHelper2;

import javax.inject.Provider;

public final class FragmentLiveInjector {
  public static void injectEnabledFlag(FragmentLive fragment, boolean aEnabledFlag) {
    fragment.enabledFlag = aEnabledFlag;
  }

  @ApplicationContext
  public static void injectApplicationContext(FragmentLive fragment, Context aApplicationContext) {
    // The qualifier annotation sits on this method, and the field receives whatever Context the
    // caller passes.
    fragment.appContext = aApplicationContext;
  }

  public static void injectBottomNavigationBarManager(FragmentLive fragment,
      Provider<BottomNavigationBarManager> aBottomNavigationBarManagerProvider) {
    // Keeps the Provider itself, so no BottomNavigationBarManager is created here.
    fragment.bottomNavManager = aBottomNavigationBarManagerProvider;
  }

  public static void injectFeatureFlag(FragmentLive fragment, boolean aFeatureFlag) {
    fragment.featureFlag = aFeatureFlag;
  }

  public static void injectLiveEventsTracker(FragmentLive fragment, SessionTimer aLiveEventsTracker) {
    fragment.liveEventsTracker = aLiveEventsTracker;
  }

  @CountrySpecific
  public static void injectCountry(FragmentLive fragment, String aCountry) {
    // The qualified String is stored as it is; no format is checked.
    fragment.countryCode = aCountry;
  }

  public static void injectDeviceMetricsProvider(FragmentLive fragment, DeviceMetricsProvider aDeviceMetricsProvider) {
    // The deviceState field holds a DeviceMetricsProvider.
    fragment.deviceState = aDeviceMetricsProvider;
  }

  public static void injectProgramRepository(FragmentLive fragment, IroaProgramSource aProgramRepository) {
    fragment.programRepository = aProgramRepository;
  }

  public static void injectTracker(FragmentLive fragment, ShopLiveAnalyticsTracker aTracker) {
    fragment.tracker = aTracker;
  }

  public static void injectTrackingHelper(FragmentLive fragment, NavigationHelper2 aTrackingHelper) {
    fragment.trackingHelper = aTrackingHelper;
  }

  public static void injectRemoteExceptionLogger(FragmentLive fragment,
      RemoteHandledExceptionLogger aRemoteExceptionLogger) {
    fragment.errorLogger = aRemoteExceptionLogger;
  }

  public static void injectAppBarLayout(FragmentLive fragment, Provider<ConstraintLayout> aAppBarLayoutProvider) {
    // appBarLayout holds a Provider of ConstraintLayout, so the layout is resolved only when the
    // fragment calls get().
    fragment.appBarLayout = aAppBarLayoutProvider;
  }
}
