package app.di;

import app.analytics.adobe2.AnalyticsTracker;
import app.catalog.EventDispatcher;
import app.checkout8.UserAuthInfo;

import accountsetup.PreviousAuthorizationCommand;

import consent.OptInProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new AnalyticsDecoratorBuilder per get(); no scoping is applied here.
 */
public final class AnalyticsDecoratorBuilderFactory implements Factory<AnalyticsDecoratorBuilder> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<OptInProvider> optInProvider;

  private final Provider<PreviousAuthorizationCommand> authorizationCommandProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<UserAuthInfo> authInfoProvider;

  private final Provider<Boolean> enabledProvider;

  private AnalyticsDecoratorBuilderFactory(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<OptInProvider> optInProvider, Provider<PreviousAuthorizationCommand> authorizationCommandProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<UserAuthInfo> authInfoProvider,
      Provider<Boolean> enabledProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.optInProvider = optInProvider;
    this.authorizationCommandProvider = authorizationCommandProvider;
    this.trackerProvider = trackerProvider;
    this.authInfoProvider = authInfoProvider;
    this.enabledProvider = enabledProvider;
  }

  public static AnalyticsDecoratorBuilderFactory create(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<OptInProvider> optInProvider, Provider<PreviousAuthorizationCommand> authorizationCommandProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<UserAuthInfo> authInfoProvider,
      Provider<Boolean> enabledProvider) {
    return new AnalyticsDecoratorBuilderFactory(eventDispatcherProvider, optInProvider, authorizationCommandProvider, trackerProvider, authInfoProvider, enabledProvider);
  }

  /**
   * Unlike the other factories, this calls the constructor directly, so there is no null check on
   * the result.
   */
  public static AnalyticsDecoratorBuilder providePresenter(EventDispatcher left,
      OptInProvider right, PreviousAuthorizationCommand feature, AnalyticsTracker second,
      UserAuthInfo previous, boolean enabled) {
    return new AnalyticsDecoratorBuilder(left, right, feature, second, previous, enabled);
  }

  @Override
  public AnalyticsDecoratorBuilder get() {
    // booleanValue() unboxes the provided flag; a null Boolean from enabledProvider throws
    // NullPointerException here.
    return providePresenter(eventDispatcherProvider.get(), optInProvider.get(), authorizationCommandProvider.get(), trackerProvider.get(), authInfoProvider.get(), enabledProvider.get().booleanValue());
  }
}
