package app.di6;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.content.convert.ContentDtoToBoConverter;
import app.content.convert.ContentListConverter;
import app.di7.InternalWebViewUrlSafeGuardFactory;
import app.product2.AtsDetails;
import app.product2.ProductModel;
import app.product3.Product2;
import backend.AppApis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stock status of the product that product detail opens (ProductDtoConverter, as the detail
 * repository converts the product service's answer, read with the app's Gson): the product's own
 * status comes from its code and counts as in stock when the code is unknown or missing; its items
 * and styles take the status they are sent and count as out of stock without a known one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDtoConverterTest {

    private final ProductDtoConverter converter = new ProductDtoConverter(
            new ContentListConverter(new ContentDtoToBoConverter(InternalWebViewUrlSafeGuardFactory.create().get())),
            new EasyPayCreditTermFinder());

    private ProductModel product(String json) {
        return converter.convert(AppApis.GSON.fromJson(json, Product2.class));
    }

    @Test
    public void theProductsStatusIsTheOneItsCodeNames() {
        assertEquals(AtsDetails.WAITLIST,
                product("{\"productNumber\":\"K10001\",\"availableToSellIndicator\":\"W\"}").getAvailableToSellIndicator());
    }

    @Test
    public void aProductWithAnUnknownOrNoCodeIsInStock() {
        assertEquals(AtsDetails.IN_STOCK,
                product("{\"productNumber\":\"K10001\",\"availableToSellIndicator\":\"Z\"}").getAvailableToSellIndicator());
        assertEquals(AtsDetails.IN_STOCK, product("{\"productNumber\":\"K10001\"}").getAvailableToSellIndicator());
    }

    @Test
    public void itemsAndStylesTakeTheStatusTheyAreSent() {
        ProductModel pan = product("{\"productNumber\":\"K10001\",\"availableToSellIndicator\":\"Y\","
                + "\"items\":[{\"number\":\"K10001-26\",\"ats\":\"L\"}],"
                + "\"styles\":{\"color\":[{\"code\":\"RD\",\"ats\":\"A\"}]}}");

        assertEquals(AtsDetails.LOW_STOCK, pan.getItems().get(0).getAts());
        assertEquals(AtsDetails.ADVANCED_ORDER_ONLY, pan.getStyles().get("color").get(0).getAts());
    }

    @Test
    public void itemsAndStylesWithoutAKnownStatusAreOutOfStock() {
        ProductModel pan = product("{\"productNumber\":\"K10001\",\"availableToSellIndicator\":\"Y\","
                + "\"items\":[{\"number\":\"K10001-26\",\"ats\":\"Z\"}],"
                + "\"styles\":{\"color\":[{\"code\":\"RD\"}]}}");

        assertEquals(AtsDetails.OUT_OF_STOCK, pan.getItems().get(0).getAts());
        assertEquals(AtsDetails.OUT_OF_STOCK, pan.getStyles().get("color").get(0).getAts());
    }
}
