/*
 * Builds a new TopDividerDecoration on each get(), passing the Context its provider returns at
 * that moment; create() only stores the provider, while newInstance() takes a Context directly.
 */
package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentContextFactory implements Factory<TopDividerDecoration> {
  private final Provider<Context> contextProvider;

  private PaymentContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PaymentContextFactory create(Provider<Context> contextProvider) {
    return new PaymentContextFactory(contextProvider);
  }

  public static TopDividerDecoration newInstance(Context context) {
    return new TopDividerDecoration(context);
  }

  @Override
  public TopDividerDecoration get() {
    return newInstance(contextProvider.get());
  }
}
