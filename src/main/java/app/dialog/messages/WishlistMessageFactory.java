/*
 * Provides WishlistMessage instances for injection. The factory keeps the context and StringValue
 * storage providers, and each get call resolves them and passes them to provideMessage, which
 * constructs a new message.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import app.checkout5.StringValue;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WishlistMessageFactory implements Factory<WishlistMessage> {
  private final Provider<Context> context;

  private final Provider<Storage<StringValue>> storage;

  private WishlistMessageFactory(Provider<Context> context,
      Provider<Storage<StringValue>> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override public WishlistMessage get() {
    return provideMessage(context.get(), storage.get());
  }

  public static WishlistMessageFactory create(Provider<Context> context,
      Provider<Storage<StringValue>> storage) {
    return new WishlistMessageFactory(context, storage);
  }

  /**
   * Static and stateless, so it can build a message from values a caller already holds.
   */
  public static WishlistMessage provideMessage(Context context, Storage<StringValue> storage) {
    return new WishlistMessage(context, storage);
  }
}
