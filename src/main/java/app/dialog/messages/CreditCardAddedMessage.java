/*
 * Turns a stored added-card record into a one-shot summary message for the dialog. getMessage
 * reads the storage. When a record is there, buildMessage resets the storage and formats the card
 * type and number into the CARD_SUMMARY resource. When nothing is stored, the result is empty.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.resources4.ResourceIds;

import logging.Logger2;

/**
 * Provides a descriptive message when a specific credit card is added.
 */
public class CreditCardAddedMessage implements MessageProvider {

  private final Context context;
  private final Storage<CreditCardAdded> creditCardStorage;

  public CreditCardAddedMessage(@ApplicationContext Context context, Storage<CreditCardAdded> creditCardStorage) {
    this.context = context;
    this.creditCardStorage = creditCardStorage;
  }

  @Override
  public Optional<String> getMessage() {
    CreditCardAdded creditCard = creditCardStorage.get();
    if (ReferenceCheckerHelper.isNotNull(creditCard)) {
      return Optional.of(buildMessage(creditCard));
    } else {
      return Optional.empty();
    }
  }

  private String buildMessage(CreditCardAdded creditCard) {
    String message = "";

    if (ReferenceCheckerHelper.isNotNull(creditCard)) {
      creditCardStorage.reset();
      String creditCardNumber = creditCard.getCreditCardNumber();
      // A card number that is null, empty or shorter than four characters is logged and leaves the
      // message empty, even though the storage was already reset above.
      if (!ReferenceCheckerHelper.isNullOrEmpty(creditCardNumber) && creditCardNumber.length() >= 4) {
        // A missing or empty card type is replaced by the still-empty message string, so the
        // format receives a non-null type argument.
        String creditCardType = ReferenceCheckerHelper.isNullOrEmpty(creditCard.getCreditCardType()) ? message : creditCard.getCreditCardType();
        message = context.getString(ResourceIds.CARD_SUMMARY, creditCardType,
                creditCardNumber);
      } else {
        Logger2.log("Credit card number is " + creditCardNumber +
            ". Expecting a credit card with valid length.");
      }
    }

    return message;
  }

}
