package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the divider decoration for a context.
 */
public final class LayoutManagerFactory2 implements yq0.e_2<RecyclerView.ItemDecoration> {
  private final yq0.j_2<Context> contextProvider;

  private LayoutManagerFactory2(yq0.j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provide(contextProvider.get());
  }

  public static LayoutManagerFactory2 create(yq0.j_2<Context> contextProvider) {
    return new LayoutManagerFactory2(contextProvider);
  }

  /**
   * Uses createDividerDecoration, unlike LayoutManagerFactory.
   */
  public static RecyclerView.ItemDecoration provide(Context context) {
    return yq0.i_2.d(
        RecyclerDecorations.createDividerDecoration(context));
  }
}
