/*
 * Dagger factory that produces an OfferExpirationTimeConverter from a Context. get() reads the
 * Context provider on each call and passes the value to provideInstance, which constructs a fresh
 * converter.
 */
package app.events.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextEventBusFactory implements Factory<OfferExpirationTimeConverter> {
  private final Provider<Context> contextProvider;

  private ContextEventBusFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferExpirationTimeConverter get() {
    return provideInstance(contextProvider.get());
  }

  public static ContextEventBusFactory create(Provider<Context> contextProvider) {
    return new ContextEventBusFactory(contextProvider);
  }

  /**
   * Static and stateless, so a converter can be built from a Context without a factory instance.
   */
  public static OfferExpirationTimeConverter provideInstance(Context context) {
    return new OfferExpirationTimeConverter(context);
  }
}
