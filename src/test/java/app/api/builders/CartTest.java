package app.api.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.restapi.CartApi;

import backend.AppApis;
import backend.ShopBackend;
import checkout.retry.RetryDecorator;
import network.error.HttpErrorException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The cart: the cart API from CartApiBuilder with its retry and error-handling layers (the
 * collaborators of the other layers are not needed for these calls), against the backend
 * replacement: a new cart, a product added, the cart read back with its line and totals.
 */
public class CartTest {

    private ShopBackend backend;
    private CartApi api;
    private String cartId;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start();
        api = new CartApiBuilder(AppApis.retrofit(backend), new RetryDecorator(), AppApis.errors(),
                null, null, null, null, null, null, null, null)
                .withRetry()
                .withCache()
                .getApi();
        cartId = api.getNewCart().blockingGet().body().cartId;
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theCartHoldsTheAddedLineWithItsQuantityAndTotals() {
        api.addToCartObservable(cartId, "K10002", CartItem.createItem("K10002", 2, 0)).blockingGet();

        CartDto cart = api.getCartObservable(cartId).blockingGet().body();

        ShippingItem line = cart.shippingList.get(0).shippingItemList.get(0);
        assertEquals("K10002", line.sku);
        assertEquals("Electric Kettle 1.2L", line.name);
        assertEquals(2, line.quantity);
        // two kettles on their buy-more offer (2 or more: 500 yen off each)
        assertEquals(11960, cart.subTotal, 0);
        // free shipping from 10,000 yen
        assertEquals(11960, cart.cartTotal, 0);
    }

    @Test
    public void anOutOfStockProductIsRefusedWithTheConflictError() {
        try {
            api.addToCartObservable(cartId, "K10003", CartItem.createItem("K10003", 1, 0)).blockingGet();
            fail("no error");
        } catch (HttpErrorException e) {
            assertEquals(409, e.getStatusCode());
            assertEquals("OUT_OF_STOCK", e.getError().getCode());
        }
    }
}
