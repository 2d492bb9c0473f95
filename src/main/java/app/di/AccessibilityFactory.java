/*
 * Supplies the same kind of value as AccessibilityDecoratorFactory3: an AccesabilityDecorator that
 * wraps a collaborator decoration and a PerModuleDecorationStrategy, built by
 * AccessibilityProvisions.provideAccessibilityDecorator. get() resolves both providers and
 * forwards them to the static provideAccessibility.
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
 * {@link AccessibilityProvisions#provideAccessibilityDecorator(RecyclerView.ItemDecoration, PerModuleDecorationStrategy)}.
 */
public final class AccessibilityFactory implements Factory<ItemDecoration> {
  private final Provider<RecyclerView.ItemDecoration> collaboratorProvider;

  private final Provider<PerModuleDecorationStrategy> settingsProvider;

  private AccessibilityFactory(
      Provider<RecyclerView.ItemDecoration> collaboratorProvider, Provider<PerModuleDecorationStrategy> settingsProvider) {
    this.collaboratorProvider = collaboratorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ItemDecoration get() {
    // The arguments go collaborator first and settings second, matching the provision's
    // parameters; both providers are resolved again on each call.
    return provideAccessibility(collaboratorProvider.get(), settingsProvider.get());
  }

  public static AccessibilityFactory create(
      Provider<RecyclerView.ItemDecoration> collaboratorProvider, Provider<PerModuleDecorationStrategy> settingsProvider) {
    return new AccessibilityFactory(collaboratorProvider, settingsProvider);
  }

  public static ItemDecoration provideAccessibility(
      RecyclerView.ItemDecoration collaborator, PerModuleDecorationStrategy settings) {
    // A null from the provision becomes a NullPointerException here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        AccessibilityProvisions.provideAccessibilityDecorator(collaborator, settings));
  }
}
