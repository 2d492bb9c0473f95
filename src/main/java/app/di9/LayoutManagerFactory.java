package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the plain decoration from RecyclerDecorations for a context.
 */
public final class LayoutManagerFactory implements yq0.e_2<RecyclerView.ItemDecoration> {
  private final yq0.j_2<Context> contextProvider;

  private LayoutManagerFactory(yq0.j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // A new decoration is built each call.
    return provide(contextProvider.get());
  }

  public static LayoutManagerFactory create(yq0.j_2<Context> contextProvider) {
    return new LayoutManagerFactory(contextProvider);
  }

  /**
   * Differs from LayoutManagerFactory2 only in calling createDecoration instead of
   * createDividerDecoration.
   */
  public static RecyclerView.ItemDecoration provide(Context context) {
    return yq0.i_2.d(
        RecyclerDecorations.createDecoration(context));
  }
}
