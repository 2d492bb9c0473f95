/*
 * Adapts DecorationModule.createDecorator for Dagger. The module instance is fixed at
 * construction, while the inner decoration and the decoration strategy are fetched from their
 * providers on every get() and wrapped by the module.
 */
package app.di9;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public final class DecoratorFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final DecorationModule module;

  /**
   * Supplies the decoration that the resulting AccesabilityDecorator wraps. A new value is
   * requested on each get().
   */
  private final dagger.internal.Provider<RecyclerView.ItemDecoration> configProvider;

  private final dagger.internal.Provider<PerModuleDecorationStrategy> accessibilityProvider;

  private DecoratorFactory(DecorationModule module, dagger.internal.Provider<RecyclerView.ItemDecoration> configProvider,
      dagger.internal.Provider<PerModuleDecorationStrategy> accessibilityProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provide(module, configProvider.get(), accessibilityProvider.get());
  }

  public static DecoratorFactory create(DecorationModule module, dagger.internal.Provider<RecyclerView.ItemDecoration> configProvider,
      dagger.internal.Provider<PerModuleDecorationStrategy> accessibilityProvider) {
    return new DecoratorFactory(module, configProvider, accessibilityProvider);
  }

  /**
   * The accessibility argument is a PerModuleDecorationStrategy and config is the RecyclerView.ItemDecoration, matching the
   * order createDecorator expects.
   */
  public static RecyclerView.ItemDecoration provide(DecorationModule module, RecyclerView.ItemDecoration config,
      PerModuleDecorationStrategy accessibility) {
    // With DecorationModule as shown, each call builds a new AccesabilityDecorator, so repeated
    // get() calls return distinct objects.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.createDecorator(config, accessibility));
  }
}
