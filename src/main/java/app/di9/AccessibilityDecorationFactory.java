/*
 * Builds a RecyclerView item decoration on demand by taking a Context and a
 * PerModuleDecorationStrategy from its providers and handing both to
 * DecorationModule2.accessibilityDivider, rejecting a null result.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the accessibility divider, whose visibility is governed by the PerModuleDecorationStrategy
 * passed in.
 */
public final class AccessibilityDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  /**
   * Passed on as the second argument of the AccesabilityDecorator that accessibilityDivider wraps
   * around the inset divider.
   */
  private final Provider<PerModuleDecorationStrategy> accessibilityPolicyProvider;

  private AccessibilityDecorationFactory(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> accessibilityPolicyProvider) {
    this.contextProvider = contextProvider;
    this.accessibilityPolicyProvider = accessibilityPolicyProvider;
  }

  public static AccessibilityDecorationFactory create(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> accessibilityPolicyProvider) {
    return new AccessibilityDecorationFactory(contextProvider, accessibilityPolicyProvider);
  }

  /**
   * Proxies {@link DecorationModule2#accessibilityDivider(Context, PerModuleDecorationStrategy)}.
   */
  public static RecyclerView.ItemDecoration provideAccessibilityDivider(Context context,
      PerModuleDecorationStrategy accessibilityPolicy) {
    // The module method builds its result with new, so the null check in checkNotNullFromProvides
    // does not fire for the code as it stands.
    return Preconditions.checkNotNullFromProvides(DecorationModule2.accessibilityDivider(context, accessibilityPolicy));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // No caching: each call resolves both providers again and returns a newly built decorator.
    return provideAccessibilityDivider(contextProvider.get(), accessibilityPolicyProvider.get());
  }
}
