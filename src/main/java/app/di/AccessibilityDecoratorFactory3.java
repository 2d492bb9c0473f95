/*
 * Supplies a RecyclerView.ItemDecoration by wrapping another decoration and a
 * PerModuleDecorationStrategy in an AccesabilityDecorator, built through AccessibilityProvisions.
 * The instance method get() takes one value from each provider at call time and forwards them to
 * the static provideAccessibilityDecorator, which the graph can also call directly without a
 * factory instance.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link DecorationModule#provideAccessibilityDecoration(RecyclerView.ItemDecoration, PerModuleDecorationStrategy)}.
 */
public final class AccessibilityDecoratorFactory3 implements Factory<ItemDecoration> {
  /**
   * The fields keep the names collaborator and settings to match the module parameters, even
   * though their types are RecyclerView.ItemDecoration and PerModuleDecorationStrategy.
   */
  private final Provider<RecyclerView.ItemDecoration> collaboratorProvider;

  private final Provider<PerModuleDecorationStrategy> settingsProvider;

  private AccessibilityDecoratorFactory3(
      Provider<RecyclerView.ItemDecoration> collaboratorProvider, Provider<PerModuleDecorationStrategy> settingsProvider) {
    this.collaboratorProvider = collaboratorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ItemDecoration get() {
    // Both providers are read on every call, and the shown provision always constructs a new
    // object, so each get() returns a new decorator.
    return provideAccessibilityDecorator(collaboratorProvider.get(), settingsProvider.get());
  }

  public static AccessibilityDecoratorFactory3 create(
      Provider<RecyclerView.ItemDecoration> collaboratorProvider, Provider<PerModuleDecorationStrategy> settingsProvider) {
    return new AccessibilityDecoratorFactory3(collaboratorProvider, settingsProvider);
  }

  public static ItemDecoration provideAccessibilityDecorator(
      RecyclerView.ItemDecoration collaborator, PerModuleDecorationStrategy settings) {
    // checkNotNullFromProvides throws NullPointerException if the provision returns null; the
    // shown AccessibilityProvisions returns a freshly constructed object, so this check does not
    // trip on that path.
    return Preconditions.checkNotNullFromProvides(
        AccessibilityProvisions.provideAccessibilityDecorator(collaborator, settings));
  }
}
