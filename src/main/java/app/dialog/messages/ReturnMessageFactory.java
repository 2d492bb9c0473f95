/*
 * Creates ReturnMessage instances from a single OrderReview storage provider. Unlike the other
 * message factories it needs no context, since the message text comes straight from the stored
 * review.
 */
package app.dialog.messages;

import com.evtetra.common.storages.Storage;

import review.OrderReview;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnMessageFactory implements Factory<ReturnMessage> {
  private final Provider<Storage<OrderReview>> storage;

  private ReturnMessageFactory(Provider<Storage<OrderReview>> storage) {
    this.storage = storage;
  }

  @Override public ReturnMessage get() {
    return provideMessage(storage.get());
  }

  public static ReturnMessageFactory create(Provider<Storage<OrderReview>> storage) {
    return new ReturnMessageFactory(storage);
  }

  /**
   * Builds a new instance on each call.
   */
  public static ReturnMessage provideMessage(Storage<OrderReview> storage) {
    return new ReturnMessage(storage);
  }
}
