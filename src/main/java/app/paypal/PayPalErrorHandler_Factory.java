/*
 * Builds a PayPalErrorHandler for Dagger from a dialog arguments provider and an account
 * repository provider. Each get reads both providers and returns a new handler, which fills its
 * own exception map.
 */
package app.paypal;

import account.AccountRepository;
import dialogs.CallUsDialogArgs;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPalErrorHandler_Factory implements Factory<PayPalErrorHandler> {
  private final Provider<CallUsDialogArgs> sourceProvider;

  private final Provider<AccountRepository> listenerProvider;

  private PayPalErrorHandler_Factory(Provider<CallUsDialogArgs> sourceProvider,
      Provider<AccountRepository> listenerProvider) {
    this.sourceProvider = sourceProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Reads neither provider.
   */
  public static PayPalErrorHandler_Factory create(Provider<CallUsDialogArgs> sourceProvider,
      Provider<AccountRepository> listenerProvider) {
    return new PayPalErrorHandler_Factory(sourceProvider, listenerProvider);
  }

  public static PayPalErrorHandler newInstance(CallUsDialogArgs source, AccountRepository listener) {
    return new PayPalErrorHandler(source, listener);
  }

  @Override
  public PayPalErrorHandler get() {
    // source is read before listener, matching the constructor order.
    return newInstance(sourceProvider.get(), listenerProvider.get());
  }
}
