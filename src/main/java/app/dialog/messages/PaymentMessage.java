/*
 * Builds a one-shot message from a stored PromoPayment. getMessage returns empty when nothing is
 * stored. Otherwise buildMessage resets the storage and reports either the removed-payment text or
 * a CARD_SUMMARY line.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.promo.PromoPayment;
import app.resources4.ResourceIds;

/**
 * Provides a descriptive message for a payment card.
 */
public class PaymentMessage implements MessageProvider {

  private final Context context;
  private final Storage<PromoPayment> storage;

  public PaymentMessage(@ApplicationContext Context context, Storage<PromoPayment> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override
  public Optional<String> getMessage() {
    PromoPayment promoPayment = storage.get();
    if (ReferenceCheckerHelper.isNotNull(promoPayment)) {
      return Optional.of(buildMessage(promoPayment));
    } else {
      return Optional.empty();
    }
  }

  private String buildMessage(PromoPayment payment) {
    storage.reset();
    if (payment.isRemoved()) {
      return context.getString(ResourceIds.PAYMENT_REMOVED);
    } else {
      // Uses the same card summary format as the added-card message. A null card type goes through
      // valueOrEmpty, while the card number is passed exactly as returned.
      return context.getString(ResourceIds.CARD_SUMMARY,
              ReferenceCheckerHelper.valueOrEmpty(payment.getCardType()), payment.getCardNumber());
    }
  }

}
