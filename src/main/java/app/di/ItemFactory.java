/*
 * Supplies a TargetIdMapper by handing a StringIdMapper to provideCallback on a held
 * ActivityModule. get() resolves the mapper from its provider on each call, while the module stays
 * the one passed to create().
 */
package app.di;

import activitycomponent.ActivityModule;
import app.dranebex.TargetIdMapper;
import app.dranebex.StringIdMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link TargetIdMapper} via {@link ActivityModule#provideCallback(StringIdMapper)}.
 */
public final class ItemFactory implements Factory<TargetIdMapper> {
  /**
   * The module instance is kept because provideCallback is not static.
   */
  private final ActivityModule module;

  private final Provider<StringIdMapper> itemProvider;

  private ItemFactory(ActivityModule module, Provider<StringIdMapper> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  @Override
  public TargetIdMapper get() {
    return provideItem(module, itemProvider.get());
  }

  public static ItemFactory create(
      ActivityModule module, Provider<StringIdMapper> itemProvider) {
    return new ItemFactory(module, itemProvider);
  }

  public static TargetIdMapper provideItem(ActivityModule instance, StringIdMapper item) {
    // Because provideCallback is an instance method, instance must not be null; a null mapper
    // returned from it raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCallback(item));
  }
}
