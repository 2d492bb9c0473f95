/*
 * Supplies a RecyclerView.ItemDecoration from a Context and a HeaderSectionDecorationStrategy.
 * get() resolves both providers, context first, and passes them through the static provide to
 * CmsPageFactory2.Companion.createAccessibleDividerDecoration.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.decoration.HeaderSectionDecorationStrategy;

public final class LayoutManagerWithConfigFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final dagger.internal.Provider<Context> contextProvider;

  /**
   * Holds the strategy that is handed to the decoration builder as its second argument. A new
   * value is requested on each get().
   */
  private final dagger.internal.Provider<HeaderSectionDecorationStrategy> configProvider;

  private LayoutManagerWithConfigFactory(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<HeaderSectionDecorationStrategy> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provide(contextProvider.get(), configProvider.get());
  }

  public static LayoutManagerWithConfigFactory create(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<HeaderSectionDecorationStrategy> configProvider) {
    // create only stores the two providers; nothing is resolved until get() runs.
    return new LayoutManagerWithConfigFactory(contextProvider, configProvider);
  }

  /**
   * The result of createDecoration is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecyclerView.ItemDecoration provide(Context context, HeaderSectionDecorationStrategy config) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        CmsPageFactory2.Companion.createAccessibleDividerDecoration(context, config));
  }
}
