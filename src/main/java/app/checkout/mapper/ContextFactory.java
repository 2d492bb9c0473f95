/*
 * Creates DeliveryOptionMessageConverter objects that need an Android Context. The Context comes
 * from an injected provider.
 */
package app.checkout.mapper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextFactory implements Factory<DeliveryOptionMessageConverter> {
  private final Provider<Context> contextProvider;

  private ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryOptionMessageConverter get() {
    // The provider is queried on every call, so each converter receives whatever Context the
    // provider currently yields.
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static DeliveryOptionMessageConverter newInstance(Context context) {
    return new DeliveryOptionMessageConverter(context);
  }
}
