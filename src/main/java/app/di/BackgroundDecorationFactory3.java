package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the background decoration through
 * BackgroundDecorationFactory2.createBackgroundDecorator.
 */
public final class BackgroundDecorationFactory3 implements e_2<RecyclerView.ItemDecoration> {
  private final j_2<Context> contextProvider;

  private BackgroundDecorationFactory3(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BackgroundDecorationFactory3 create(j_2<Context> contextProvider) {
    return new BackgroundDecorationFactory3(contextProvider);
  }

  /**
   * Needs only a context, which is resolved again on each get().
   */
  public static RecyclerView.ItemDecoration provideBackgroundDecoration(Context context) {
    return i_2.d(BackgroundDecorationFactory2.createBackgroundDecorator(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideBackgroundDecoration(contextProvider.get());
  }
}
