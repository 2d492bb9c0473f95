/*
 * Supplies a TargetSizeStore by passing a DimenSizeStore to provideListener on the ActivityModule
 * given to create(). The module is held directly and reused on every get(), and only the
 * DimenSizeStore is resolved per call.
 */
package app.di;

import activitycomponent.ActivityModule;
import app.dranebex.DimenSizeStore;
import app.dranebex.TargetSizeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link TargetSizeStore} via
 * {@link ActivityModule#provideBinding2(DimenSizeStore)}.
 */
public final class ItemSourceFactory implements Factory<TargetSizeStore> {
  private final ActivityModule module;

  private final Provider<DimenSizeStore> sourceProvider;

  private ItemSourceFactory(ActivityModule module, Provider<DimenSizeStore> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TargetSizeStore get() {
    return provideItemSource(module, sourceProvider.get());
  }

  public static ItemSourceFactory create(
      ActivityModule module, Provider<DimenSizeStore> sourceProvider) {
    return new ItemSourceFactory(module, sourceProvider);
  }

  public static TargetSizeStore provideItemSource(
      ActivityModule instance, DimenSizeStore source) {
    // Being static, this takes the module as an argument and can run without a factory instance; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListener(source));
  }
}
