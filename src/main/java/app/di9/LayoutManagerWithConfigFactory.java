package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.decoration.HeaderSectionDecorationStrategy;

/**
 * Binds the item decoration built from a context and a header section strategy; both providers are
 * read on every get(), so each call builds a new decoration.
 */
public final class LayoutManagerWithConfigFactory implements yq0.e_2<RecyclerView.ItemDecoration> {
  private final yq0.j_2<Context> contextProvider;

  private final yq0.j_2<HeaderSectionDecorationStrategy> configProvider;

  private LayoutManagerWithConfigFactory(
      yq0.j_2<Context> contextProvider,
      yq0.j_2<HeaderSectionDecorationStrategy> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provide(contextProvider.get(), configProvider.get());
  }

  public static LayoutManagerWithConfigFactory create(
      yq0.j_2<Context> contextProvider,
      yq0.j_2<HeaderSectionDecorationStrategy> configProvider) {
    return new LayoutManagerWithConfigFactory(contextProvider, configProvider);
  }

  /**
   * The result of createDecoration is passed through yq0.i_2.d before it is returned.
   */
  public static RecyclerView.ItemDecoration provide(Context context, HeaderSectionDecorationStrategy config) {
    return yq0.i_2.d(
        CmsPageFactory2.builder.createDecoration(context, config));
  }
}
