package app.product.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtetra.common.utils.price.PriceFormatterImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import abtest.AdobeABTestProvider;
import abtest.WelteRenPLPABTestManager;
import app.badge.MarketingTextSelector;
import app.cms.CmsProduct;
import app.pricing3.DefaultPriceComponentsDisplayInteractor;
import app.product3.Pricing2;
import app.product3.Product2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The price texts of a product list cell (ProductConverter as the product list's graph builds it,
 * with the default price display rule): a range of selling prices, the shop price beside a lower
 * selling price (unless suppressed), no price without both selling prices, the unit price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductConverterTest {

    private final ProductConverter converter = PriceViewModelFactory.newInstance(
            new PriceFormatterImpl("ja", "\u00a5%,.0f"), () -> (cell, product) -> false,
            new MarketingTextSelector(new String[0]), new DefaultPriceComponentsDisplayInteractor(),
            new WelteRenPLPABTestManager(new NoTests()), RuntimeEnvironment.getApplication());

    @Test
    public void differentSellingPricesAreShownAsARange() {
        CmsProduct cell = converter.convert(product(1980, 2980, 1980, 2980, false, null, null, null));

        assertEquals("\u00a51,980 - \u00a52,980", cell.getPrice());
        assertEquals("\u00a51,980 to \u00a52,980", cell.specialPriceContentDescription);
        assertTrue(cell.hasSpecialPriceRange);
        assertNull(cell.getWasPrice());
    }

    @Test
    public void aShopPriceAboveTheSellingPriceIsShownAsTheWasPriceUnlessSuppressed() {
        CmsProduct cell = converter.convert(product(4980, 4980, 5980, 5980, false, null, null, null));
        assertEquals("\u00a54,980", cell.getPrice());
        assertEquals("\u00a55,980", cell.getWasPrice());
        assertEquals("Our price \u00a55,980", cell.shopPriceContentDescription);
        assertFalse(cell.hasShopPriceRange);

        CmsProduct suppressed = converter.convert(product(4980, 4980, 5980, 5980, true, null, null, null));
        assertEquals("\u00a54,980", suppressed.getPrice());
        assertNull(suppressed.getWasPrice());
    }

    @Test
    public void noPriceIsShownWithoutBothSellingPricesOrWithoutPricing() {
        CmsProduct cell = converter.convert(product(0, 2980, 5980, 5980, false, 198, 198, "100g"));
        assertNull(cell.getPrice());
        assertNull(cell.basePrice);
        assertNull(converter.convert(new Gson().fromJson("{\"productNumber\":\"K1\"}", Product2.class)).getPrice());
    }

    @Test
    public void theUnitPriceNeedsAMaximumNotBelowItsMinimum() {
        CmsProduct cell = converter.convert(product(1980, 1980, 1980, 1980, false, 198, 198, "100g"));
        assertEquals("\u00a5198/100g", cell.basePrice);
        assertEquals("\u00a5198 per 100g", cell.basePriceContentDescription);

        assertNull(converter.convert(product(1980, 1980, 1980, 1980, false, 250, 198, "100g")).basePrice);
    }

    /** A product as the search API's JSON brings it, with these selling, shop and unit prices. */
    private static Product2 product(int sellingMin, int sellingMax, int shopMin, int shopMax, boolean suppressShopPrice,
                                    Integer unitMin, Integer unitMax, String unit) {
        Pricing2 pricing = new Pricing2("JPY", BigDecimal.valueOf(sellingMin), BigDecimal.valueOf(sellingMax),
                BigDecimal.valueOf(shopMin), BigDecimal.valueOf(shopMax), null, null, null, null,
                unitMin == null ? null : BigDecimal.valueOf(unitMin), unitMax == null ? null : BigDecimal.valueOf(unitMax),
                unit, null, suppressShopPrice, null, null, null);
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        json.addProperty("productNumber", "K1");
        json.add("pricing", gson.toJsonTree(pricing));
        return gson.fromJson(json, Product2.class);
    }

    /** No user is in an A/B test (the credit terms text stays the variant's own). */
    private static final class NoTests implements AdobeABTestProvider {
        @Override public boolean isCartSearchHidden() { return false; }
        @Override public boolean isHomepageQuicklinksEnabled() { return false; }
        @Override public boolean isOptProductCarouselsEnabled() { return false; }
        @Override public boolean isCheckoutCreditDisplayed() { return false; }
        @Override public boolean isHomepageQuicklinksVariantB() { return false; }
        @Override public boolean isNextGenLinkEnabled() { return false; }
        @Override public boolean isNextGenLinkVariantB() { return false; }
    }
}
