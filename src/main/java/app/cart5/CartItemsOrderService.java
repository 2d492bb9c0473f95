package app.cart5;

import com.evtetra.interfaces.apiobservable.CartObservable;

import app.checkout9.CreditTermsRepository2;

import services.OrderService;

/**
 * The checkout's order service as CartModule hands it out: the credit terms repository together
 * with the cart observable (taken observable first, repository second). The service's users call
 * no members through OrderService, so it only holds the two.
 */
public class CartItemsOrderService implements OrderService {

    private final CartObservable cartObservable;
    private final CreditTermsRepository2 creditTermsRepository;

    public CartItemsOrderService(CartObservable cartObservable, CreditTermsRepository2 creditTermsRepository) {
        this.cartObservable = cartObservable;
        this.creditTermsRepository = creditTermsRepository;
    }
}
