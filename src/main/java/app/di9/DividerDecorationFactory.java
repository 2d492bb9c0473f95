/*
 * Builds a divider decoration by calling createDividerDecorator on a DecorationModule with a
 * Context from its provider; the module is fixed at create time and shared by every get().
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DividerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final DecorationModule module;

  private final Provider<Context> contextProvider;

  private DividerDecorationFactory(DecorationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DividerDecorationFactory create(DecorationModule module,
      Provider<Context> contextProvider) {
    return new DividerDecorationFactory(module, contextProvider);
  }

  /**
   * Static so callers that already hold a module and Context can build the decoration without a
   * factory; a null return fails the not-null check.
   */
  public static RecyclerView.ItemDecoration provideInstance(DecorationModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createDividerDecorator(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideInstance(module, contextProvider.get());
  }
}
