/*
 * Dagger factory that builds a new VariantNameJoiner from the Context its provider returns each
 * time get() is called; provide() does the construction and can also be called directly with a
 * Context.
 */
package app.checkout.mapper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextBoundFactory implements Factory<VariantNameJoiner> {
  private final Provider<Context> contextProvider;

  private ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VariantNameJoiner get() {
    return provide(contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static VariantNameJoiner provide(Context context) {
    return new VariantNameJoiner(context);
  }
}
