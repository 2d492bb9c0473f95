/*
 * Reports a promo-applied notice once per stored marker. getMessage only checks that the Marker
 * storage holds a value, and buildMessage resets that storage and returns the fixed PROMO_APPLIED
 * text.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.resources4.ResourceIds;
import app.storage2.ScopedMarkerStorage;

/**
 * Provides a descriptive message when promo is applied.
 */
public class PromoMessage implements MessageProvider {

  private final Context context;
  private final Storage<ScopedMarkerStorage.Marker> storage;

  public PromoMessage(@ApplicationContext Context context,
      Storage<ScopedMarkerStorage.Marker> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override
  public Optional<String> getMessage() {
    ScopedMarkerStorage.Marker applied = storage.get();
    if (ReferenceCheckerHelper.isNotNull(applied)) {
      // The marker's content is not read; its presence alone decides the result, so any non-null
      // marker gives the same message.
      return Optional.of(buildMessage());
    } else {
      return Optional.empty();
    }

  }

  private String buildMessage() {
    storage.reset();
    return context.getString(ResourceIds.PROMO_APPLIED);
  }

}
