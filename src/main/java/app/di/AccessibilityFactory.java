package app.di;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link AccessibilityProvisions#provideAccessibilityDecorator(ListingSource, ListingConfig)}.
 */
public final class AccessibilityFactory implements Factory<ItemDecoration> {
  /**
   * Both providers are read on every get(), so a new decorator is built per call unless the
   * binding is scoped elsewhere.
   */
  private final Provider<ListingSource> collaboratorProvider;

  private final Provider<ListingConfig> settingsProvider;

  private AccessibilityFactory(
      Provider<ListingSource> collaboratorProvider, Provider<ListingConfig> settingsProvider) {
    this.collaboratorProvider = collaboratorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ItemDecoration get() {
    return provideAccessibility(collaboratorProvider.get(), settingsProvider.get());
  }

  public static AccessibilityFactory create(
      Provider<ListingSource> collaboratorProvider, Provider<ListingConfig> settingsProvider) {
    return new AccessibilityFactory(collaboratorProvider, settingsProvider);
  }

  /**
   * This delegates to AccessibilityProvisions, which constructs AccesabilityDecorator. A null
   * result would fail the not-null check.
   */
  public static ItemDecoration provideAccessibility(
      ListingSource collaborator, ListingConfig settings) {
    return Preconditions.checkNotNullFromProvides(
        AccessibilityProvisions.provideAccessibilityDecorator(collaborator, settings));
  }
}
