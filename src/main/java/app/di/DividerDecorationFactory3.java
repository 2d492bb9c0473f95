package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import decoration.DecorationConfig;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the divider accessibility decoration from a context and a DecorationConfig.
 */
public final class DividerDecorationFactory3 implements e_2<RecyclerView.ItemDecoration> {
  private final j_2<Context> contextProvider;

  private final j_2<DecorationConfig> decorationProvider;

  private DividerDecorationFactory3(j_2<Context> contextProvider,
      j_2<DecorationConfig> decorationProvider) {
    this.contextProvider = contextProvider;
    this.decorationProvider = decorationProvider;
  }

  public static DividerDecorationFactory3 create(j_2<Context> contextProvider,
      j_2<DecorationConfig> decorationProvider) {
    return new DividerDecorationFactory3(contextProvider, decorationProvider);
  }

  /**
   * Calls ViewModule with the same argument types as ScreenDecorationFactory, but goes through a
   * different module method.
   */
  public static RecyclerView.ItemDecoration provideDividerDecoration(Context context,
      DecorationConfig settings) {
    return i_2.d(ViewModule.provideDividerAccessibilityDecorator(context, settings));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDividerDecoration(contextProvider.get(), decorationProvider.get());
  }
}
