/*
 * Produces a RecyclerView item decoration from a Context: get() reads the context provider each
 * time and forwards it to RecyclerProviders.provideItemDecorator.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SpacingDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private SpacingDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideSpacingDecorator(contextProvider.get());
  }

  public static SpacingDecorationFactory create(Provider<Context> contextProvider) {
    return new SpacingDecorationFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideSpacingDecorator(Context context) {
    // NullPointerException is thrown if RecyclerProviders returns null, so no null decoration
    // leaves this method.
    return Preconditions.checkNotNull(RecyclerProviders.provideItemDecorator(context));
  }
}
