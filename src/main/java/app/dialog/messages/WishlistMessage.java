/*
 * Emits the fixed WISHLIST_MESSAGE text once for a stored StringValue. getMessage checks only
 * whether the storage holds a value, and buildMessage resets the storage before looking up the
 * resource.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.checkout5.StringValue;
import app.resources4.ResourceIds;

/**
 * Provides a wishlist message when a wishlist value is stored.
 */
public class WishlistMessage implements MessageProvider {

  private final Context context;
  private final Storage<StringValue> storage;

  public WishlistMessage(@ApplicationContext Context context, Storage<StringValue> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override
  public Optional<String> getMessage() {
    StringValue wishlist = storage.get();
    if (ReferenceCheckerHelper.isNotNull(wishlist)) {
      // The stored value's contents are ignored and only its presence matters; an empty storage
      // yields an empty result.
      return Optional.of(buildMessage());
    } else {
      return Optional.empty();
    }
  }

  private String buildMessage() {
    storage.reset();
    return context.getString(ResourceIds.WISHLIST_MESSAGE);
  }

}
