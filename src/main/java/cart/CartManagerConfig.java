package cart;

import app.cart7.OrderRepository;
import checkout.convert.CartIdentifierConverter;
import checkout.oms.OmsInventoryReservationStore;
import checkout.oms.OmsReservationFeature;
import com.evtetra.restapi.CartApi;

/**
 * What the cart manager works with: the inventory reservation switch, the cart source, the cart
 * API, the cart's identifier and the store of reservation exceptions.
 */
public class CartManagerConfig {

    final OmsReservationFeature reservationFeature;
    final OrderRepository orderRepository;
    final CartApi cartApi;
    final CartIdentifierConverter cartIdentifierConverter;
    final OmsInventoryReservationStore reservationStore;

    public CartManagerConfig(OmsReservationFeature reservationFeature, OrderRepository orderRepository,
                             CartApi cartApi, CartIdentifierConverter cartIdentifierConverter,
                             OmsInventoryReservationStore reservationStore) {
        this.reservationFeature = reservationFeature;
        this.orderRepository = orderRepository;
        this.cartApi = cartApi;
        this.cartIdentifierConverter = cartIdentifierConverter;
        this.reservationStore = reservationStore;
    }
}
