/*
 * Dagger factory that builds a background ItemDecoration from a Context through
 * SavedItemsModule.provideBackgroundDecorator. It pulls the Context on every get() and throws
 * NullPointerException on a null result.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class RecyclerDecorationFactory4 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private RecyclerDecorationFactory4(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideBackgroundDecorator(contextProvider.get());
  }

  public static RecyclerDecorationFactory4 create(Provider<Context> contextProvider) {
    return new RecyclerDecorationFactory4(contextProvider);
  }

  /**
   * Same signature as RecyclerDecorationFactory2.provideBackgroundDecorator but delegates to
   * SavedItemsModule rather than ItemDecorations.
   */
  public static RecyclerView.ItemDecoration provideBackgroundDecorator(Context context) {
    return checkNotNull(SavedItemsModule.provideBackgroundDecorator(context));
  }
}
