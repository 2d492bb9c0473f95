/*
 * Wires PaymentMessage into dependency injection. The factory keeps providers for the context and
 * the PromoPayment storage, and each get call resolves both and passes them to provideMessage,
 * which returns a new PaymentMessage.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import app.promo.PromoPayment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMessageFactory implements Factory<PaymentMessage> {
  private final Provider<Context> context;

  private final Provider<Storage<PromoPayment>> storage;

  private PaymentMessageFactory(Provider<Context> context,
      Provider<Storage<PromoPayment>> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override public PaymentMessage get() {
    return provideMessage(context.get(), storage.get());
  }

  public static PaymentMessageFactory create(Provider<Context> context,
      Provider<Storage<PromoPayment>> storage) {
    return new PaymentMessageFactory(context, storage);
  }

  /**
   * Separate static entry point taking resolved values; it is used by get and can also be called
   * without a factory.
   */
  public static PaymentMessage provideMessage(Context context, Storage<PromoPayment> storage) {
    return new PaymentMessage(context, storage);
  }
}
