package checkout.receipt;

import app.checkout8.CheckoutPathManager;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() builds a new OrderReceiptInfo from the CheckoutPathManager that provider.get()
 * returns at that moment.
 */
public final class OrderReceiptInfoFactory implements e_2<OrderReceiptInfo> {
  private final j_2<CheckoutPathManager> provider;

  private OrderReceiptInfoFactory(j_2<CheckoutPathManager> provider) {
    this.provider = provider;
  }

  @Override
  public OrderReceiptInfo get() {
    return createInstance(provider.get());
  }

  public static OrderReceiptInfoFactory create(j_2<CheckoutPathManager> provider) {
    return new OrderReceiptInfoFactory(provider);
  }

  public static OrderReceiptInfo createInstance(CheckoutPathManager pathManager) {
    return new OrderReceiptInfo(pathManager);
  }
}
