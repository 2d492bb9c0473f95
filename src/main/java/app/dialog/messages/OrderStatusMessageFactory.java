/*
 * Provides OrderStatusMessage instances to the injection graph. create stores the context and
 * Outcome2 storage providers, and each get resolves them and constructs a new message through
 * provideMessage.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import app.storage2.OutcomeStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderStatusMessageFactory implements Factory<OrderStatusMessage> {
  private final Provider<Context> context;

  private final Provider<Storage<OutcomeStorage.Outcome2>> storage;

  private OrderStatusMessageFactory(Provider<Context> context,
      Provider<Storage<OutcomeStorage.Outcome2>> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override public OrderStatusMessage get() {
    return provideMessage(context.get(), storage.get());
  }

  public static OrderStatusMessageFactory create(Provider<Context> context,
      Provider<Storage<OutcomeStorage.Outcome2>> storage) {
    return new OrderStatusMessageFactory(context, storage);
  }

  /**
   * Public and static, so construction works with already resolved values. It adds no checks of
   * its own, so null arguments are passed straight to the constructor.
   */
  public static OrderStatusMessage provideMessage(Context context,
      Storage<OutcomeStorage.Outcome2> storage) {
    return new OrderStatusMessage(context, storage);
  }
}
