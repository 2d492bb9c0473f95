/*
 * Builds a LaunchDarklyFlagSynchronizer from four injected dependencies: flag-value storage, a
 * change observer, a change action filter and an EventBus. create() stores the four providers, and
 * each get() resolves them and passes the results to provideSynchronizer(). provideSynchronizer()
 * can also be called directly with ready instances, which bypasses the providers.
 */
package app.featureflags4;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.dto.FeatureFlagValues;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagManagerProvider implements Factory<LaunchDarklyFlagSynchronizer> {
  private final Provider<Storage<FeatureFlagValues>> storageProvider;

  private final Provider<FeatureFlagValueChangeObserver> listenerProvider;

  private final Provider<FeatureFlagValueChangeActionFilter> trackerProvider;

  /**
   * Despite its name, this supplies the EventBus passed as the synchronizer's fourth constructor
   * argument.
   */
  private final Provider<org.greenrobot.eventbus.EventBus> configProvider;

  private FeatureFlagManagerProvider(Provider<Storage<FeatureFlagValues>> storageProvider,
      Provider<FeatureFlagValueChangeObserver> listenerProvider,
      Provider<FeatureFlagValueChangeActionFilter> trackerProvider,
      Provider<org.greenrobot.eventbus.EventBus> configProvider) {
    this.storageProvider = storageProvider;
    this.listenerProvider = listenerProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LaunchDarklyFlagSynchronizer get() {
    // The providers are asked at call time, in parameter order, and a new synchronizer is
    // constructed on every get(). Sharing depends on how each provider is scoped.
    return provideSynchronizer(storageProvider.get(), listenerProvider.get(), trackerProvider.get(), configProvider.get());
  }

  public static FeatureFlagManagerProvider create(
      Provider<Storage<FeatureFlagValues>> storageProvider,
      Provider<FeatureFlagValueChangeObserver> listenerProvider,
      Provider<FeatureFlagValueChangeActionFilter> trackerProvider,
      Provider<org.greenrobot.eventbus.EventBus> configProvider) {
    return new FeatureFlagManagerProvider(storageProvider, listenerProvider, trackerProvider, configProvider);
  }

  public static LaunchDarklyFlagSynchronizer provideSynchronizer(
      Storage<FeatureFlagValues> storage, FeatureFlagValueChangeObserver listener,
      FeatureFlagValueChangeActionFilter tracker, org.greenrobot.eventbus.EventBus config) {
    // Arguments are passed straight through in the constructor's order, with no null checks.
    return new LaunchDarklyFlagSynchronizer(storage, listener, tracker, config);
  }
}
