/*
 * Supplies payment provider objects for dependency injection. get resolves a Context and the
 * compat object from the held providers, and provide passes both to the payment provider's
 * constructor, giving a new object on every call. The constructor is private, so create is the way
 * to build the factory.
 */
package payments.psp;

import android.content.Context;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureGateFactory implements Factory<SonyPaymentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DorreRioClientProviderCompat> compatProvider;

  private FeatureGateFactory(final Provider<Context> contextProvider, final Provider<DorreRioClientProviderCompat> compatProvider) {
    this.contextProvider = contextProvider;
    this.compatProvider = compatProvider;
  }

  @Override
  public SonyPaymentProvider get() {
    // The context is resolved before the compat object, and an exception from either provider
    // stops the call before construction.
    return provide(contextProvider.get(), compatProvider.get());
  }

  public static FeatureGateFactory create(final Provider<Context> contextProvider, final Provider<DorreRioClientProviderCompat> compatProvider) {
    return new FeatureGateFactory(contextProvider, compatProvider);
  }

  public static SonyPaymentProvider provide(final Context context,
      final DorreRioClientProviderCompat compat) {
    return new SonyPaymentProvider(context, compat);
  }
}
