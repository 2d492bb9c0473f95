/*
 * Supplies a RecyclerView.ItemDecoration to Dagger by wrapping another ItemDecoration together
 * with a PerModuleDecorationStrategy. get() pulls one value from each of its two providers and
 * hands them to the static provideAccessibleDecoration. That method delegates to
 * ListDecorationModule.provideAccessibilityDecorator, which builds a new AccesabilityDecorator on
 * every call, so no decorator is shared between calls.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the accessibility decoration built from a RecyclerView.ItemDecoration and an AccessibilityHelper.
 */
public final class AccessibleDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Yields the inner decoration that the result wraps, resolved again on each get() call.
   */
  private final Provider<RecyclerView.ItemDecoration> accessibilityProvider;

  private final Provider<PerModuleDecorationStrategy> decorationProvider;

  private AccessibleDecorationFactory(Provider<RecyclerView.ItemDecoration> accessibilityProvider,
      Provider<PerModuleDecorationStrategy> decorationProvider) {
    this.accessibilityProvider = accessibilityProvider;
    this.decorationProvider = decorationProvider;
  }

  public static AccessibleDecorationFactory create(
      Provider<RecyclerView.ItemDecoration> accessibilityProvider,
      Provider<PerModuleDecorationStrategy> decorationProvider) {
    return new AccessibleDecorationFactory(accessibilityProvider, decorationProvider);
  }

  public static RecyclerView.ItemDecoration provideAccessibleDecoration(RecyclerView.ItemDecoration accessibilityProvider,
      PerModuleDecorationStrategy decorationProvider) {
    // A null from the module method is turned into a NullPointerException, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(ListDecorationModule.provideAccessibilityDecorator(accessibilityProvider, decorationProvider));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideAccessibleDecoration(accessibilityProvider.get(), decorationProvider.get());
  }
}
