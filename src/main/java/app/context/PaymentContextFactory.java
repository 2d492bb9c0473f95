package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new PaymentContext per get(), fetching the Android Context from the provider on each
 * call.
 */
public final class PaymentContextFactory implements Factory<PaymentContext> {
  private final Provider<Context> contextProvider;

  private PaymentContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PaymentContextFactory create(Provider<Context> contextProvider) {
    return new PaymentContextFactory(contextProvider);
  }

  public static PaymentContext newInstance(Context context) {
    return new PaymentContext(context);
  }

  @Override
  public PaymentContext get() {
    return newInstance(contextProvider.get());
  }
}
