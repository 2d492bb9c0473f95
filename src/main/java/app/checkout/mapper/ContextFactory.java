package app.checkout.mapper;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a DeliveryOptionMessageConverter from the Context provider.
 */
public final class ContextFactory implements e_2<DeliveryOptionMessageConverter> {
  private final j_2<Context> contextProvider;

  private ContextFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryOptionMessageConverter get() {
    // The context is fetched again on each get call.
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(j_2<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static DeliveryOptionMessageConverter newInstance(Context context) {
    return new DeliveryOptionMessageConverter(context);
  }
}
