/*
 * Dagger factory that builds a DialogArgumentsHelper from a Context; get pulls the Context from
 * the stored provider, while the static create takes one directly.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextBoundFactory implements Factory<DialogArgumentsHelper> {
  private final Provider<Context> contextProvider;

  private ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextBoundFactory of(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static DialogArgumentsHelper create(Context context) {
    return new DialogArgumentsHelper(context);
  }

  @Override
  public DialogArgumentsHelper get() {
    // The provider is asked on every call, so each get returns a new helper.
    return create(contextProvider.get());
  }
}
