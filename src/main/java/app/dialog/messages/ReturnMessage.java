package app.dialog.messages;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import review.OrderReview;

/**
 * Provides a descriptive message for a review of an order
 * that is stored in storage.
 */
public class ReturnMessage implements MessageProvider {

  private final Storage<OrderReview> storage;

  public ReturnMessage(Storage<OrderReview> storage) {
    this.storage = storage;
  }

  /**
   * Text is read before reset; the stored text is returned as is, and a null text makes
   * Optional.of fail depending on its handling.
   */
  @Override
  public Optional<String> getMessage() {
    OrderReview orderReview = storage.get();
    if (ReferenceCheckerHelper.isNotNull(orderReview)) {
      String text = orderReview.getText();
      storage.reset();
      return Optional.of(text);
    } else {
      return Optional.empty();
    }
  }

}
