package app.di5;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

public final class LayoutManagerProvider implements e_2<RecyclerView.o_2> {
  private final j_2<Context> contextProvider;

  private LayoutManagerProvider(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LayoutManagerProvider create(j_2<Context> contextProvider) {
    return new LayoutManagerProvider(contextProvider);
  }

  public static RecyclerView.o_2 provideLayoutManager(Context context) {
    // i_2.d wraps the module result before it is returned.
    return i_2.d(LayoutManagerModule.provideLayoutManager(context));
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideLayoutManager(contextProvider.get());
  }
}
