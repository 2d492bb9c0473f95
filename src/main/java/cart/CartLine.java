package cart;

import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import payment.PaymentMethod;

/**
 * The cost, discount, promotion and payment amounts of one cart that the order summary shows as
 * rows. Each Maybe is empty when the cart has no such amount.
 */
public class CartLine {

    private final CartBO cart;

    public CartLine(CartBO cart) {
        this.cart = cart;
    }

    public List<CostBO> getCosts() {
        return cart.cartCosts != null ? cart.cartCosts : Collections.<CostBO>emptyList();
    }

    /**
     * The cart's discounts added up, when they come to more than zero.
     */
    public Maybe<CostBO> getDiscount() {
        double total = 0d;
        if (cart.cartDiscounts != null) {
            for (CostBO discount : cart.cartDiscounts) {
                total += discount.amount;
            }
        }
        return total > 0d ? Maybe.just(new CostBO("discount", total)) : Maybe.empty();
    }

    /**
     * The amount paid through PayPal, when the cart has a PayPal payment with an amount.
     */
    public Maybe<CostBO> getPaypalCredit() {
        PaymentMethod payPal = cart.findFirstPayPalPayment();
        return payPal != null && payPal.amount > 0f ? Maybe.just(new CostBO(payPal.paymentMethodType, payPal.amount)) : Maybe.empty();
    }

    /**
     * The amounts of the cart's gift card payments added up (zero without any). A redeemed gift card
     * is the cart's credit (PaymentMethodRepository.addGiftCard reads it back as that), which the
     * order summary's credit line shows, so it isn't counted again here.
     */
    public Single<Double> getGiftCardTotal() {
        double total = 0d;
        for (PaymentMethod paymentMethod : cart.getPaymentMethods()) {
            if ("GiftCard".equals(paymentMethod.paymentMethodType)) {
                total += paymentMethod.amount;
            }
        }
        return Single.just(total);
    }

    /**
     * The cart's "handling" cost, or CostBO.NULL when it has none.
     */
    public Maybe<CostBO> getHandlingCost() {
        for (CostBO cost : getCosts()) {
            if ("handling".equals(cost.name)) {
                return Maybe.just(cost);
            }
        }
        return Maybe.just(CostBO.NULL);
    }

    /**
     * The cart's promotion of the given type (ignoring case) with a positive discount.
     */
    public Maybe<PromotionalSummaryItemBO> findPromotion(String type) {
        for (PromotionalSummaryItemBO item : cart.getPromotionalSummaryItems()) {
            if (type.equalsIgnoreCase(item.getPromoType()) && item.getDiscountAmount() > 0d) {
                return Maybe.just(item);
            }
        }
        return Maybe.empty();
    }
}
