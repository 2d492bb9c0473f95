package app.api.builders;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evtetra.common.model.dto.cart.Product;
import com.evtetra.restapi.CheckoutProductApi;

import backend.AppApis;
import backend.ShopBackend;
import checkout.retry.RetryDecorator;
import network.error.HttpErrorException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Product detail: the product API as app.di.ApiModule decorates it (retry, then error handling),
 * against the backend replacement's catalog. Robolectric: the error path logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDetailTest {

    private ShopBackend backend;
    private CheckoutProductApi api;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start();
        api = new CheckoutProductApiBuilder(AppApis.retrofit(backend), new RetryDecorator(), AppApis.errors())
                .withRetry()
                .withErrorHandling()
                .getApi();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theProductComesWithItsNameStockAndPrice() {
        Product product = api.getProduct("jp", "K10001").blockingGet();

        assertEquals("K10001", product.productNumber);
        assertEquals("Stainless Frying Pan 26cm", product.shortDescription);
        assertEquals(4980f, product.pricing.currentMinimumSellingPrice, 0f);
        assertEquals(5980f, product.pricing.retailMinimumPrice, 0f);
        assertEquals(5, product.maxOrderableQuantity);
        assertEquals("Y", product.availableToSellIndicator);
    }

    @Test
    public void anUnknownProductNumberIsTheNotFoundError() {
        try {
            api.getProduct("jp", "X99999").blockingGet();
            fail("no error");
        } catch (HttpErrorException e) {
            assertTrue(e.isNotFound());
            assertEquals("PRODUCT_NOT_FOUND", e.getError().getCode());
        }
    }
}
