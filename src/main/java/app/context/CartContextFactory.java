/*
 * Builds a new BottomDividerDecoration on each get(), passing the Context its provider returns at
 * that moment; create() only stores the provider, while newInstance() takes a Context directly.
 */
package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartContextFactory implements Factory<BottomDividerDecoration> {
  private final Provider<Context> contextProvider;

  private CartContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CartContextFactory create(Provider<Context> contextProvider) {
    return new CartContextFactory(contextProvider);
  }

  public static BottomDividerDecoration newInstance(Context context) {
    return new BottomDividerDecoration(context);
  }

  @Override
  public BottomDividerDecoration get() {
    return newInstance(contextProvider.get());
  }
}
