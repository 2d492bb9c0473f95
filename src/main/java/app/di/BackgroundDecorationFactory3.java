/*
 * Supplies a background item decoration for lists, built by
 * BackgroundDecorationFactory2.createBackgroundDecorator from the Context resolved on each get()
 * call.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BackgroundDecorationFactory3 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private BackgroundDecorationFactory3(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BackgroundDecorationFactory3 create(Provider<Context> contextProvider) {
    return new BackgroundDecorationFactory3(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideBackgroundDecoration(Context context) {
    // The static form lets other code build the same decoration without a factory instance. A null
    // from the builder ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BackgroundDecorationFactory2.createBackgroundDecorator(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideBackgroundDecoration(contextProvider.get());
  }
}
