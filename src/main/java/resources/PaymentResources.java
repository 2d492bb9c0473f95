package resources;

import app.resources4.StringIds;

/**
 * The payment options a new payment method module offers by default, in tab order: a new card, a
 * prepaid (gift) card and PayPal. Each value is the string id the create payment method layout keys
 * its tabs by.
 */
public final class PaymentResources {
    public static final int FIRST_OPTION = StringIds.BillingNewCardTab_Text;
    public static final int SECOND_OPTION = StringIds.PrepaidCard_Text;
    public static final int THIRD_OPTION = StringIds.EnterPayPal_Text;

    private PaymentResources() {
    }
}
