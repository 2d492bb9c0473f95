/*
 * Dagger factory that builds CheckoutMessageProvider from a context provider and a storage
 * provider.
 */
package app.checkout.payment;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import messages.CheckoutMessage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The context this factory receives is passed on unchanged to a constructor that expects an
 * application context.
 */
public final class CheckoutMessageProviderFactory implements Factory<CheckoutMessageProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage<CheckoutMessage>> storageProvider;

  private CheckoutMessageProviderFactory(Provider<Context> contextProvider,
      Provider<Storage<CheckoutMessage>> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CheckoutMessageProvider get() {
    return newInstance(contextProvider.get(), storageProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public static CheckoutMessageProviderFactory create(Provider<Context> contextProvider,
      Provider<Storage<CheckoutMessage>> storageProvider) {
    return new CheckoutMessageProviderFactory(contextProvider, storageProvider);
  }

  /**
   * Builds directly from resolved values, without the providers.
   */
  public static CheckoutMessageProvider newInstance(Context context,
      Storage<CheckoutMessage> storage) {
    return new CheckoutMessageProvider(context, storage);
  }
}
