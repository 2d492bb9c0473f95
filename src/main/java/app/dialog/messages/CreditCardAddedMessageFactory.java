/*
 * Supplies CreditCardAddedMessage instances to the dagger graph. create wraps the context and
 * storage providers, and each get call asks both providers for their current values and passes
 * them to provideMessage, which builds a new message object.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditCardAddedMessageFactory implements Factory<CreditCardAddedMessage> {
  private final Provider<Context> context;

  private final Provider<Storage<CreditCardAdded>> storage;

  private CreditCardAddedMessageFactory(Provider<Context> context,
      Provider<Storage<CreditCardAdded>> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override public CreditCardAddedMessage get() {
    return provideMessage(context.get(), storage.get());
  }

  public static CreditCardAddedMessageFactory create(Provider<Context> context,
      Provider<Storage<CreditCardAdded>> storage) {
    return new CreditCardAddedMessageFactory(context, storage);
  }

  /**
   * Static, so callers holding plain values can build the message without a factory instance.
   */
  public static CreditCardAddedMessage provideMessage(Context context,
      Storage<CreditCardAdded> storage) {
    return new CreditCardAddedMessage(context, storage);
  }
}
