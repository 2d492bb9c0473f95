/*
 * On each call, get() reads both providers and hands the values to
 * RecyclerModules.provideAccessibilityDecorator, which wraps them in a new AccesabilityDecorator.
 * A null result is rejected before it reaches the caller.
 */
package app.di9;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

/**
 * Supplies the accessibility item decoration built from a RecyclerView.ItemDecoration and a PerModuleDecorationStrategy.
 */
public final class DecorationFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  /**
   * The decoration to be wrapped. Its type equals this factory's own output, so it must be bound
   * to a different decoration. If it led back to this factory, get() would recurse without end.
   */
  private final dagger.internal.Provider<RecyclerView.ItemDecoration> decoratorProvider;

  private final dagger.internal.Provider<PerModuleDecorationStrategy> dividerProvider;

  private DecorationFactory(dagger.internal.Provider<RecyclerView.ItemDecoration> decoratorProvider,
      dagger.internal.Provider<PerModuleDecorationStrategy> dividerProvider) {
    this.decoratorProvider = decoratorProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideInstance(decoratorProvider.get(), dividerProvider.get());
  }

  public static DecorationFactory create(dagger.internal.Provider<RecyclerView.ItemDecoration> decoratorProvider,
      dagger.internal.Provider<PerModuleDecorationStrategy> dividerProvider) {
    return new DecorationFactory(decoratorProvider, dividerProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(RecyclerView.ItemDecoration decorator,
      PerModuleDecorationStrategy divider) {
    // The source decoration goes first and the strategy second, matching
    // provideAccessibilityDecorator's parameters.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RecyclerModules.provideAccessibilityDecorator(decorator, divider));
  }
}
