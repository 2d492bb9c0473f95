/*
 * Creates ExpiryMessage instances for dependency injection. The factory keeps providers for the
 * application context and the CardExpiry storage, and get resolves both on each call before
 * passing them to provideMessage.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import app.notices.CardExpiry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpiryMessageFactory implements Factory<ExpiryMessage> {
  private final Provider<Context> context;

  private final Provider<Storage<CardExpiry>> storage;

  private ExpiryMessageFactory(Provider<Context> context,
      Provider<Storage<CardExpiry>> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override public ExpiryMessage get() {
    return provideMessage(context.get(), storage.get());
  }

  public static ExpiryMessageFactory create(Provider<Context> context,
      Provider<Storage<CardExpiry>> storage) {
    return new ExpiryMessageFactory(context, storage);
  }

  /**
   * Every call returns a fresh ExpiryMessage; no instance is cached here.
   */
  public static ExpiryMessage provideMessage(Context context, Storage<CardExpiry> storage) {
    return new ExpiryMessage(context, storage);
  }
}
