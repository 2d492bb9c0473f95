package app.checkout9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.CartApi;

import java.lang.reflect.Proxy;

import carterrors.DeliveryDateRange2;
import carterrors.InvalidCartItemException;
import carterrors.PriceMismatchException;
import checkout.errors2.ApiErrorException;
import io.reactivex.rxjava3.core.Single;
import network.error.HttpErrorException;
import okhttp3.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A cart line's update refused by the cart service, as the cart repository reports it
 * (CartRepository.updateCartItemObservable with the app's ErrorMessageParser): a 400's code picks
 * the error the cart screen handles (the new price or the first delivery date read from the
 * bracketed part of the message), and any other refusal is passed on as it came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartItemUpdateErrorTest {

    private static HttpErrorException refusal(int status, String code, String message) {
        GenericError error = new GenericError();
        error.setCode(code);
        error.setMessage(message);
        return new HttpErrorException(error, Headers.of(), status);
    }

    /** What updating a line of cart c1 fails with when the cart service refuses it so. */
    private static Throwable update(HttpErrorException refusal) {
        CartApi api = (CartApi) Proxy.newProxyInstance(CartApi.class.getClassLoader(), new Class<?>[]{CartApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("updateCartItemObservable")) {
                        return Single.error(refusal);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        Storage<CheckoutBO> checkout = new Storage<CheckoutBO>() {
            @Override
            public void store(CheckoutBO object) {
            }

            @Override
            public CheckoutBO get() {
                return CheckoutBO.EMPTY.withCartIdAndDelinquent("c1", false);
            }

            @Override
            public void reset() {
            }
        };
        CartRepository carts = new CartRepository(api, null, null, null, null, null, null, null, null, null, null, null,
                null, null, checkout, null, new ErrorMessageParser(), null, null, null, null, null, null, null, null, null,
                null, null, null);
        try {
            carts.updateCartItemObservable(CartItem.createItem("K10002", 3, 0)).blockingGet();
        } catch (RuntimeException e) {
            return e;
        }
        fail("no error");
        return null;
    }

    @Test
    public void aChangedPriceIsReportedWithThePriceInTheMessage() {
        PriceMismatchException changed = (PriceMismatchException) update(refusal(400, "20007", "The price is now [5980.0]"));
        assertEquals(5980.0, changed.getPrice(), 0);
        assertEquals(20007, changed.getError().code);
        assertEquals("The price is now [5980.0]", changed.getError().message);

        // no bracketed price in the message: 0
        assertEquals(0.0, ((PriceMismatchException) update(refusal(400, "20007", "The price has changed"))).getPrice(), 0);
    }

    @Test
    public void anUnavailableDeliveryDateIsReportedWithTheDateInTheMessage() {
        DeliveryDateRange2 late = (DeliveryDateRange2) update(refusal(400, "20010", "First delivery on [2026-12-24]"));
        assertEquals("2026-12-24", late.getDate());
        assertEquals(20010, late.getError().code);
    }

    @Test
    public void theOtherKnownCodesGiveTheirOwnErrors() {
        Throwable refused = update(refusal(400, "20006", "Only 2 can be ordered"));
        assertEquals(ApiErrorException.class, refused.getClass());
        assertEquals(20006, ((ApiErrorException) refused).getError().code);
        assertEquals("Only 2 can be ordered", refused.getMessage());

        assertEquals(InvalidCartItemException.class, update(refusal(400, "20001", "No such item")).getClass());
    }

    @Test
    public void otherRefusalsArePassedOnAsTheyCame() {
        HttpErrorException conflict = refusal(409, "20007", "The price is now [5980.0]");
        assertSame(conflict, update(conflict));

        HttpErrorException unlisted = refusal(400, "20099", "Not now");
        assertSame(unlisted, update(unlisted));
    }
}
