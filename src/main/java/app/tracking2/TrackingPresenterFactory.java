/*
 * Dagger factory for GranifyLifecycleObserver: create() stores four providers, and get() resolves
 * each one once per call and passes the results to newInstance.
 */
package app.tracking2;

import android.content.Context;

import consent.OptInProvider;

import config.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GranifyLifecycleObserver from a context, build config, repository and opt-in settings, all
 * fetched again on each get().
 */
public final class TrackingPresenterFactory implements Factory<GranifyLifecycleObserver> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the BuildConfigProvider, passed as the observer's second argument.
   */
  private final Provider<BuildConfigProvider> clientProvider;

  /**
   * Holds the ConversionAnalyticsEmitter, passed third.
   */
  private final Provider<ConversionAnalyticsEmitter> repositoryProvider;

  /**
   * Holds the OptInProvider, passed last.
   */
  private final Provider<OptInProvider> settingsProvider;

  private TrackingPresenterFactory(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> clientProvider,
      Provider<ConversionAnalyticsEmitter> repositoryProvider,
      Provider<OptInProvider> settingsProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static TrackingPresenterFactory create(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> clientProvider,
      Provider<ConversionAnalyticsEmitter> repositoryProvider,
      Provider<OptInProvider> settingsProvider) {
    // No provider is called here, so no dependency is created until the first get().
    return new TrackingPresenterFactory(contextProvider, clientProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Builds a presenter directly from instances; the argument order matches the GranifyLifecycleObserver
   * constructor.
   */
  public static GranifyLifecycleObserver newInstance(Context context,
      BuildConfigProvider client, ConversionAnalyticsEmitter repository,
      OptInProvider settings) {
    return new GranifyLifecycleObserver(context, client, repository, settings);
  }

  @Override
  public GranifyLifecycleObserver get() {
    // Java evaluates the arguments left to right, context first; if any provider throws, no
    // observer is built.
    return newInstance(contextProvider.get(), clientProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
