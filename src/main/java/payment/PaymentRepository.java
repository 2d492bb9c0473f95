package payment;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import checkout.giftcard.CheckoutGiftCardModule;
import core.IdGenerator;

/**
 * Builds the add-gift-card screen's modules afresh: one empty, editable gift card row whose
 * position is a new id, so the apply event of this row reaches only its own mediator.
 */
public class PaymentRepository {
    private final IdGenerator idGenerator;

    public PaymentRepository(IdGenerator idGenerator) {
        this.idGenerator = idGenerator;
    }

    public PaymentMethods create() {
        CheckoutGiftCardModule module = new CheckoutGiftCardModule("CHECKOUT_GIFT_CARD_MODULE_IDENTIFIER");
        module.cardNumber = "";
        module.cardPin = "";
        module.isEditable = true;
        module.position2 = idGenerator.nextId();
        List<ModuleItem> items = new ArrayList<>();
        items.add(module);
        return new PaymentMethods(items);
    }
}
