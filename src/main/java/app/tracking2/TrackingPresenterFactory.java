package app.tracking2;

import android.content.Context;

import consent.OptInProvider;

import config.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a TrackingPresenter from a context, build config, repository and opt-in settings, all
 * fetched again on each get().
 */
public final class TrackingPresenterFactory implements Factory<TrackingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigProvider> clientProvider;

  private final Provider<TrackingRepository> repositoryProvider;

  private final Provider<OptInProvider> settingsProvider;

  private TrackingPresenterFactory(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> clientProvider,
      Provider<TrackingRepository> repositoryProvider,
      Provider<OptInProvider> settingsProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Wraps the four providers without calling them.
   */
  public static TrackingPresenterFactory create(Provider<Context> contextProvider,
      Provider<BuildConfigProvider> clientProvider,
      Provider<TrackingRepository> repositoryProvider,
      Provider<OptInProvider> settingsProvider) {
    return new TrackingPresenterFactory(contextProvider, clientProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Builds a presenter directly from instances; the argument order matches the TrackingPresenter
   * constructor.
   */
  public static TrackingPresenter newInstance(Context context,
      BuildConfigProvider client, TrackingRepository repository,
      OptInProvider settings) {
    return new TrackingPresenter(context, client, repository, settings);
  }

  @Override
  public TrackingPresenter get() {
    return newInstance(contextProvider.get(), clientProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
