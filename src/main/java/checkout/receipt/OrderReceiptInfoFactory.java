/*
 * Dagger-style factory that wraps the provided CheckoutPathManager in a new OrderReceiptInfo on
 * each get; createInstance does the same for a manager passed in directly.
 */
package checkout.receipt;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderReceiptInfoFactory implements Factory<OrderReceiptInfo> {
  private final Provider<CheckoutPathManager> provider;

  private OrderReceiptInfoFactory(Provider<CheckoutPathManager> provider) {
    this.provider = provider;
  }

  @Override
  public OrderReceiptInfo get() {
    // The provider is asked again on each call rather than cached.
    return createInstance(provider.get());
  }

  public static OrderReceiptInfoFactory create(Provider<CheckoutPathManager> provider) {
    return new OrderReceiptInfoFactory(provider);
  }

  public static OrderReceiptInfo createInstance(CheckoutPathManager pathManager) {
    return new OrderReceiptInfo(pathManager);
  }
}
