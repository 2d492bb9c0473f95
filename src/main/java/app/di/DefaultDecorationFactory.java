package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the background decoration from DecorationModule2.
 */
public final class DefaultDecorationFactory implements e_2<RecyclerView.ItemDecoration> {
  private final j_2<Context> contextProvider;

  private DefaultDecorationFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DefaultDecorationFactory create(j_2<Context> contextProvider) {
    return new DefaultDecorationFactory(contextProvider);
  }

  /**
   * Each call builds a new decoration through the module's builder.
   */
  public static RecyclerView.ItemDecoration provideDefaultDecoration(Context context) {
    return i_2.d(DecorationModule2.provideBackgroundDecoration(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDefaultDecoration(contextProvider.get());
  }
}
