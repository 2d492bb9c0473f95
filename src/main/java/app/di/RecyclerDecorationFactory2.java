/*
 * Dagger factory that builds a background ItemDecoration from a Context through
 * ItemDecorations.createBackgroundDecorator. It pulls the Context on every get() and rejects a
 * null result with NullPointerException.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class RecyclerDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private RecyclerDecorationFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideBackgroundDecorator(contextProvider.get());
  }

  public static RecyclerDecorationFactory2 create(Provider<Context> contextProvider) {
    return new RecyclerDecorationFactory2(contextProvider);
  }

  /**
   * RecyclerDecorationFactory4 has the same shape but calls
   * SavedItemsModule.provideBackgroundDecorator instead.
   */
  public static RecyclerView.ItemDecoration provideBackgroundDecorator(Context context) {
    return checkNotNull(ItemDecorations.createBackgroundDecorator(context));
  }
}
