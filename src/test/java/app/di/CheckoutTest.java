package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.PaymentMethodApi;
import com.evtetra.restapi.ShippingAddressApi;
import com.evtetra.restapi.ShippingOptionApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.alarms.ApiEndpoints;
import app.api.builders.PaymentMethodApiBuilder;
import app.api.builders.ShippingAddressApiBuilder;
import app.api.builders.ShippingOptionApiBuilder;
import app.checkout.api.CartRetryPolicy;
import app.checkout9.CartRepository;
import app.resources9.MainApplication;
import checkout.errors2.MissingDataResponse;
import backend.ShopBackend;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import retrofit2.Retrofit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checkout and payment, as the app's Application wires it (the Application from the manifest,
 * its component's cart repository, Retrofit and error layers; the shipping address, shipping
 * option and payment method APIs as ApiModule decorates them), against the backend replacement:
 * a guest's cart gets an address, express shipping and cash on delivery, and the order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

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

    /** What the app's component provides under that name (its providers are its own fields). */
    @SuppressWarnings("unchecked")
    static <T> T provided(String name) throws Exception {
        Object component = MainApplication.getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((dagger.internal.Provider<T>) field.get(component)).get();
    }

    /** The result of a call that hands its answer to the main thread (as the app's schedulers do). */
    public static <T> T onMainLooper(Single<T> call) throws InterruptedException {
        TestObserver<T> result = call.test();
        for (int i = 0; i < 100 && !result.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.assertNoErrors().values().get(0);
    }

    public static ShippingAddressCommonDTO address() {
        ShippingAddressCommonDTO address = new ShippingAddressCommonDTO();
        address.lastName = "Sato";
        address.firstName = "Ken";
        address.address1 = "1-2-3 Ginza";
        address.city = "Chuo-ku";
        address.postCode = "1040061";
        return address;
    }

    /** The payment method API as ApiModule decorates it. */
    public static PaymentMethodApi payments() throws Exception {
        return ApiModule.providePaymentMethodApi(new PaymentMethodApiBuilder(provided("retrofitProvider"),
                provided("retryDecoratorProvider"), provided("errorTransformerProvider"),
                provided("tokenExpirationDecoratorProvider"), provided("cartErrorHandlerProvider"),
                new CartRetryPolicy(provided("loginStateProviderProvider"), MainApplication.getCheckoutStorage())));
    }

    /** The shipping address API as ApiModule decorates it. */
    public static ShippingAddressApi addresses() throws Exception {
        return ApiModule.provideShippingAddressApi(new ShippingAddressApiBuilder(provided("retrofitProvider"), provided("retryDecoratorProvider"),
                provided("errorTransformerProvider"), provided("tokenExpirationDecoratorProvider"), provided("cartErrorHandlerProvider"),
                new CartRetryPolicy(provided("loginStateProviderProvider"), MainApplication.getCheckoutStorage())));
    }

    public static PaymentMethodDTO cashOnDelivery() {
        PaymentMethodDTO cashOnDelivery = new PaymentMethodDTO();
        cashOnDelivery.paymentMethodType = "COD";
        return cashOnDelivery;
    }

    /** A guest's cart holding a product, started through the app's cart repository. */
    public static String guestCart(CartRepository carts, CartApi cartApi) throws Exception {
        carts.addCartItem(CartItem.createItem("K10002", 1, 0), "K10002", "Electric Kettle 1.2L").blockingGet();
        String cartId = MainApplication.getCheckoutStorage().get().cartID;
        cartApi.createGuestUser(new GuestInitiationRequestDTO("Ken", "Sato", null, "ken@example.com", null, null,
                address(), null), cartId).blockingGet();
        return cartId;
    }

    @Test
    public void aGuestsOrderIsPlacedWithItsAddressShippingAndPayment() throws Exception {
        Retrofit retrofit = provided("retrofitProvider");
        CartRepository carts = provided("cartRepositoryProvider");
        CartApi cartApi = provided("cartApiProvider");
        CartRetryPolicy retryPolicy = new CartRetryPolicy(provided("loginStateProviderProvider"), MainApplication.getCheckoutStorage());
        String cartId = guestCart(carts, cartApi);

        ApiModule.provideShippingAddressApi(new ShippingAddressApiBuilder(retrofit, provided("retryDecoratorProvider"),
                provided("errorTransformerProvider"), provided("tokenExpirationDecoratorProvider"),
                provided("cartErrorHandlerProvider"), retryPolicy)).setShippingAddresses(cartId, address(), false).blockingGet();
        ShippingOptionApi shipping = ApiModule.provideShippingOptionApi(new ShippingOptionApiBuilder(retrofit,
                provided("retryDecoratorProvider"), provided("errorTransformerProvider"),
                provided("tokenExpirationDecoratorProvider"), provided("cartErrorHandlerProvider"), retryPolicy));
        List<ShippingOptionCommonDTO> express = new ArrayList<>();
        for (ShippingOptionCommonDTO option : shipping.getCartShippingOptions(cartId).blockingGet().body()) {
            if (option.amount > 0) {
                express.add(option);
            }
        }
        shipping.setCartShippingOptions(cartId, express).blockingAwait();
        payments().addPaymentMethod(cartId, List.of(cashOnDelivery())).blockingGet();
        CartDto priced = cartApi.getCartObservable(cartId).blockingGet().body();

        SubmitOrderBO order = onMainLooper(carts.submitOrder()).getData();

        assertEquals(1, order.orderIds.size());
        assertEquals(6480, priced.subTotal, 0);
        // shipping below 10,000 yen, express and cash on delivery fees
        assertEquals(6480 + 500 + 800 + 330, priced.cartTotal, 0);
        assertTrue(cartApi.getCartObservable(cartId).blockingGet().body().shippingList.isEmpty());
    }

    @Test
    public void anOrderWithoutAPaymentMethodIsRefusedAsMissingData() throws Exception {
        CartRepository carts = provided("cartRepositoryProvider");
        String cartId = guestCart(carts, provided("cartApiProvider"));
        // With its address, as a cart without one is refused for that
        ((Retrofit) provided("retrofitProvider")).create(ShippingAddressApi.class).setShippingAddresses(cartId, address(), false).blockingGet();
        try {
            onMainLooper(carts.submitOrder());
            fail("no error");
        } catch (AssertionError e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof MissingDataResponse);
        }
    }
}
