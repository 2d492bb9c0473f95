package app.events.context;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() creates a new converter from the Context currently supplied by the provider.
 */
public final class ContextEventBusFactory implements e_2<OfferExpirationTimeConverter> {
  private final j_2<Context> contextProvider;

  private ContextEventBusFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferExpirationTimeConverter get() {
    return provideInstance(contextProvider.get());
  }

  public static ContextEventBusFactory create(j_2<Context> contextProvider) {
    return new ContextEventBusFactory(contextProvider);
  }

  /**
   * Builds the converter directly when a Context is already at hand.
   */
  public static OfferExpirationTimeConverter provideInstance(Context context) {
    return new OfferExpirationTimeConverter(context);
  }
}
