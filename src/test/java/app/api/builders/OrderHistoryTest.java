package app.api.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.orderhistory.Order;
import com.evtetra.common.model.dto.orderhistory.OrderItem;
import com.evtetra.common.model.dto.orderreview.SubmitOrderPostDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.PaymentMethodApi;
import com.evtetra.restapi.ShippingAddressApi;
import com.evtetra.restapi.SignInApi;
import com.evtetra.restapi.UserOrderHistoryApi;
import com.evtetra.restapi.YourInformationApi;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import app.cart.network.TokenExpirationDecorator;
import app.checkout5.AuthorizationInterceptor;
import backend.AppApis;
import backend.ShopBackend;
import checkout.retry.RetryDecorator;
import io.reactivex.rxjava3.core.Single;
import network.error.HttpErrorException;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Order history: a registered user signs in, orders a product (cart, shipping address, cash on
 * delivery, submit), and the order history API (UserOrderHistoryApiBuilder with its retry and
 * generic-error layers (the token-expiry layer is not put on, so its collaborators are not needed), the sign-in token sent by the app's authorization interceptor) lists the
 * order, against the backend replacement. Robolectric: the error path logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderHistoryTest {

    private static final String EMAIL = "ken@example.com";
    private static final String PASSWORD = "Fuji-3776";

    private ShopBackend backend;
    private String userId;
    private String token;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start();
        Retrofit plain = AppApis.retrofit(backend);
        UserRegistrationDTO registration = new UserRegistrationDTO();
        registration.emailAddress = EMAIL;
        registration.identity = new Identity();
        registration.identity.type = Identity.PASSWORD_TYPE;
        registration.identity.data = new Data();
        registration.identity.data.email = EMAIL;
        registration.identity.data.password = PASSWORD;
        String created = plain.create(YourInformationApi.class).createUser(registration, false).blockingGet().body().string();
        userId = AppApis.GSON.fromJson(created, JsonObject.class).get("globalUserId").getAsString();
        token = plain.create(SignInApi.class).signIn(SignInBody.createPasswordSignIn(EMAIL, PASSWORD))
                .blockingGet().headers().get("x-auth-token");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private Retrofit signedIn() {
        return AppApis.retrofit(backend, new AuthorizationInterceptor(new AccessTokenAccessor() {
            @Override public String getJwtAuthToken() { return token; }
            @Override public Single<Boolean> requestUserInfo() { return Single.just(true); }
        }));
    }

    private static UserOrderHistoryApi history(Retrofit retrofit) {
        return new UserOrderHistoryApiBuilder(retrofit, new TokenExpirationDecorator(null, null), new RetryDecorator(), AppApis.errors())
                .withRetry()
                .withGenericErrorHandling()
                .getApi();
    }

    @Test
    public void thePlacedOrderIsInTheUsersOrderHistory() {
        Retrofit retrofit = signedIn();
        CartApi carts = retrofit.create(CartApi.class);
        String cartId = carts.getNewCart().blockingGet().body().cartId;
        carts.associateAnonymousCartToUser(cartId, userId).blockingAwait();
        carts.addToCartObservable(cartId, "K10002", CartItem.createItem("K10002", 2, 0)).blockingGet();
        ShippingAddressCommonDTO address = new ShippingAddressCommonDTO();
        address.lastName = "Sato";
        address.firstName = "Ken";
        address.address1 = "1-2-3 Ginza";
        address.city = "Chuo-ku";
        address.postCode = "1040061";
        retrofit.create(ShippingAddressApi.class).setShippingAddresses(cartId, address, false).blockingGet();
        PaymentMethodDTO cashOnDelivery = new PaymentMethodDTO();
        cashOnDelivery.paymentMethodType = "COD";
        retrofit.create(PaymentMethodApi.class).addPaymentMethod(cartId, List.of(cashOnDelivery)).blockingGet();
        carts.submitCartObservable(cartId, SubmitOrderPostDTO.getForm("visitor"), Collections.emptyMap()).blockingGet();

        List<Order> orders = history(retrofit)
                .getCustomerOrdersForVerifiedPurchaseOfProduct(userId, "K10002", true, "2020-01-01")
                .blockingGet().getOrders();

        assertEquals(1, orders.size());
        OrderItem item = orders.get(0).getOrderItems().get(0);
        assertEquals("K10002", item.getSku());
        assertEquals("Electric Kettle 1.2L", item.getDescription());
        assertEquals(Integer.valueOf(2), item.getRequestedQuantity());
    }

    @Test
    public void theHistoryIsRefusedWithoutTheSignInToken() {
        try {
            history(AppApis.retrofit(backend))
                    .getCustomerOrdersForVerifiedPurchaseOfProduct(userId, "K10002", true, "2020-01-01").blockingGet();
            fail("no error");
        } catch (HttpErrorException e) {
            assertEquals(401, e.getStatusCode());
        }
    }
}
