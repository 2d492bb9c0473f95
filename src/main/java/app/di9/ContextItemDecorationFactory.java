/*
 * Produces a RecyclerView item decoration from a Context alone via
 * ModuleProviders.createDividerDecorator; unlike DividerDecorationFactory it holds no module
 * instance and calls the static provider directly.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private ContextItemDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextItemDecorationFactory create(Provider<Context> contextProvider) {
    return new ContextItemDecorationFactory(contextProvider);
  }

  /**
   * Named provide rather than provideInstance; get() passes it a freshly resolved Context, and a
   * null decoration raises a NullPointerException.
   */
  public static RecyclerView.ItemDecoration provide(Context context) {
    return Preconditions.checkNotNullFromProvides(ModuleProviders.createDividerDecorator(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provide(contextProvider.get());
  }
}
