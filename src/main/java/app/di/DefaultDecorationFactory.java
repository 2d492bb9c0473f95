/*
 * Supplies the default list decoration. It passes the Context from its provider to
 * DecorationModule2.provideBackgroundDecoration, which builds a new BackgroundItemDecorator each
 * time.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DefaultDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private DefaultDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DefaultDecorationFactory create(Provider<Context> contextProvider) {
    return new DefaultDecorationFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideDefaultDecoration(Context context) {
    // The static method lets callers skip the factory. A null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DecorationModule2.provideBackgroundDecoration(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDefaultDecoration(contextProvider.get());
  }
}
