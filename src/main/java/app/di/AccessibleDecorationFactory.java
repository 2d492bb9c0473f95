package app.di;

import androidx.recyclerview.widget.RecyclerView;

import accessibility.AccessibilityHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the accessibility decoration built from a RecyclerView.ItemDecoration and an AccessibilityHelper.
 */
public final class AccessibleDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<RecyclerView.ItemDecoration> accessibilityProvider;

  private final Provider<AccessibilityHelper> decorationProvider;

  private AccessibleDecorationFactory(Provider<RecyclerView.ItemDecoration> accessibilityProvider,
      Provider<AccessibilityHelper> decorationProvider) {
    this.accessibilityProvider = accessibilityProvider;
    this.decorationProvider = decorationProvider;
  }

  public static AccessibleDecorationFactory create(
      Provider<RecyclerView.ItemDecoration> accessibilityProvider,
      Provider<AccessibilityHelper> decorationProvider) {
    return new AccessibleDecorationFactory(accessibilityProvider, decorationProvider);
  }

  /**
   * The parameter names repeat the field names, but these are resolved values rather than
   * providers.
   */
  public static RecyclerView.ItemDecoration provideAccessibleDecoration(RecyclerView.ItemDecoration accessibilityProvider,
      AccessibilityHelper decorationProvider) {
    return Preconditions.checkNotNullFromProvides(ListDecorationModule.provideAccessibilityDecorator(accessibilityProvider, decorationProvider));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideAccessibleDecoration(accessibilityProvider.get(), decorationProvider.get());
  }
}
