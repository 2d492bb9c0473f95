/*
 * Produces a RecyclerView item decoration from an Android Context by delegating to
 * DividerDecorationFactory4.createBackgroundDecorator. The context comes through a provider that
 * is resolved anew on every get(), and a null decoration is rejected with NullPointerException.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextDecoratorFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private ContextDecoratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextDecoratorFactory create(Provider<Context> contextProvider) {
    return new ContextDecoratorFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideContextDecorator(Context context) {
    return Preconditions.checkNotNullFromProvides(DividerDecorationFactory4.createBackgroundDecorator(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // No decoration is stored here, so each call builds from the context currently supplied.
    return provideContextDecorator(contextProvider.get());
  }
}
