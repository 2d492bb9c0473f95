/*
 * Produces a one-shot expiry notice from a stored CardExpiry value. getMessage reads the storage,
 * resets it when a value is present, and then picks the expired or expiring resource text through
 * buildMessage. An empty storage gives an empty result.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.resources4.ResourceIds;

import app.notices.CardExpiry;

/**
 * Provide a descriptive message when a card has expired or expiring.
 */
public class ExpiryMessage implements MessageProvider {

  private final Context context;
  private final Storage<CardExpiry> storage;

  public ExpiryMessage(@ApplicationContext Context context, Storage<CardExpiry> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override
  public Optional<String> getMessage() {
    CardExpiry cardExpiry = storage.get();
    if (ReferenceCheckerHelper.isNotNull(cardExpiry)) {
      // The reset comes before formatting, but the value already read stays in the local variable,
      // so buildMessage still sees it.
      storage.reset();
      return Optional.of(buildMessage(cardExpiry));
    } else {
      return Optional.empty();
    }
  }

  private String buildMessage(CardExpiry cardExpiry) {
    if (cardExpiry.isExpired()) {
      return context.getString(ResourceIds.CARD_EXPIRED);
    } else {
      return context.getString(ResourceIds.CARD_EXPIRING);
    }
  }

}
