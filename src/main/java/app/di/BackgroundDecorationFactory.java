/*
 * Creates a RecyclerView item decoration from a Context: get() reads the context provider and
 * delegates to DecorationModule.provideBackgroundDecorator, which builds a BackgroundItemDecorator
 * with StringIds.itemBackground as the item background.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BackgroundDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private BackgroundDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // DecorationModule.provideBackgroundDecorator runs its builder on every call, so each get()
    // builds a new decoration.
    return provideBackgroundDecorator(contextProvider.get());
  }

  public static BackgroundDecorationFactory create(Provider<Context> contextProvider) {
    return new BackgroundDecorationFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideBackgroundDecorator(Context context) {
    return Preconditions.checkNotNull(DecorationModule.provideBackgroundDecorator(context));
  }
}
