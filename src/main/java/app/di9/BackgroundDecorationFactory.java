/*
 * Builds the divider decoration from DecorationModule2.dividerDecoration each time get() is
 * called, passing it a Context and a PerModuleDecorationStrategy taken from the two providers
 * given to create.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Despite its name, this provides the divider decoration gated by PerModuleDecorationStrategy, not the
 * background decoration.
 */
public final class BackgroundDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  /**
   * Passed as the second argument of the AccesabilityDecorator that dividerDecoration wraps around
   * its divider.
   */
  private final Provider<PerModuleDecorationStrategy> dividerPolicyProvider;

  private BackgroundDecorationFactory(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> dividerPolicyProvider) {
    this.contextProvider = contextProvider;
    this.dividerPolicyProvider = dividerPolicyProvider;
  }

  public static BackgroundDecorationFactory create(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> dividerPolicyProvider) {
    return new BackgroundDecorationFactory(contextProvider, dividerPolicyProvider);
  }

  /**
   * Proxies {@link DecorationModule2#dividerDecoration(Context, PerModuleDecorationStrategy)}.
   */
  public static RecyclerView.ItemDecoration provideDividerDecoration(Context context,
      PerModuleDecorationStrategy dividerPolicy) {
    // This divider differs from the accessibility divider in having no start inset and in calling
    // setIncludeDividerInTop(true) instead of setIncludeDividerInEnd(false); a null module result
    // would raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DecorationModule2.dividerDecoration(context, dividerPolicy));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Context and the PerModuleDecorationStrategy are fetched again for each decoration.
    return provideDividerDecoration(contextProvider.get(), dividerPolicyProvider.get());
  }
}
