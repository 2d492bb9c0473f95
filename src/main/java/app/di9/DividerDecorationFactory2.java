package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the divider decoration from RecyclerModules, which always uses the DrawableIds.divider
 * drawable.
 */
public final class DividerDecorationFactory2 implements yq0.e_2<RecyclerView.ItemDecoration> {
  private final yq0.j_2<Context> contextProvider;

  private DividerDecorationFactory2(yq0.j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Context is resolved on every get call, and a new decoration is built each time.
    return provideInstance(contextProvider.get());
  }

  public static DividerDecorationFactory2 create(yq0.j_2<Context> contextProvider) {
    return new DividerDecorationFactory2(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(Context context) {
    return yq0.i_2.d(RecyclerModules.provideDividerDecoration(context));
  }
}
