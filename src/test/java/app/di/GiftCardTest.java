package app.di;

import static app.di.CheckoutTest.cashOnDelivery;
import static app.di.CheckoutTest.guestCart;
import static app.di.CheckoutTest.payments;
import static app.di.CheckoutTest.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.restapi.CartApi;

import java.util.List;

import app.alarms.ApiEndpoints;
import app.checkout.mapper.PaymentMethodConverter;
import backend.ShopBackend;
import network.error.HttpErrorException;
import payment.PaymentMethod;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Gift cards: a gift card (number and PIN, turned into the payment request by the app's gift card
 * converter) is set on a guest's cart with cash on delivery for the rest, through the payment
 * method API as ApiModule decorates it; the cart read back through the app's cart converter holds
 * the gift card's amount. Against the backend replacement, whose gift cards pay up to their balance.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ShopBackend.start();
        ApiEndpoints.apiHost = backend.baseUrl() + "/";
        ApiEndpoints.apiHostBackup = backend.baseUrl() + "/";
        ApiEndpoints.wwwHost = backend.baseUrl();
        ApiEndpoints.siteHost = backend.baseUrl();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void theGiftCardPaysItsBalanceAndCashOnDeliveryTheRest() throws Exception {
        CartApi cartApi = provided("cartApiProvider");
        String cartId = guestCart(provided("cartRepositoryProvider"), cartApi);

        payments().addPaymentMethod(cartId, List.of(
                new PaymentMethodConverter().convert(PaymentMethod.createGiftCard("6006491000000001", "1234")),
                cashOnDelivery())).blockingGet();

        Converter<CartDto, CartBO> carts = provided("converterOfCartDtoCartBOProvider");
        CartBO cart = carts.convert(cartApi.getCartObservable(cartId).blockingGet().body());
        assertEquals(5000, cart.creditTotal, 0);
        // the kettle, shipping below 10,000 yen and the cash on delivery fee
        assertEquals(6480 + 500 + 330, cart.cartTotal, 0);
    }

    @Test
    public void aGiftCardWithTheWrongPinIsRefused() throws Exception {
        String cartId = guestCart(provided("cartRepositoryProvider"), provided("cartApiProvider"));
        try {
            payments().addPaymentMethod(cartId, List.of(
                    new PaymentMethodConverter().convert(PaymentMethod.createGiftCard("6006491000000001", "0000")))).blockingGet();
            fail("no error");
        } catch (HttpErrorException e) {
            assertEquals(400, e.getStatusCode());
            assertEquals("20002", e.getError().getCode());
        }
    }
}
