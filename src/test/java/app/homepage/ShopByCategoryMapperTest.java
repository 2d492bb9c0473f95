package app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.google.gson.Gson;

import abtest.ExperimentConfig;
import app.checkout5.ModuleNavigationTracker;
import app.content.convert2.ContentDtoConverter;
import categorymodel.ShopByCategoryModel;
import categorymodel.ShopByCategoryProduct;
import categorymodel.ShopByCategoryProductItem;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home page's shop-by-category module as ShopByCategoryMapper converts it: its header, a tab
 * per category group and a tile per product, each tile's link to the product's detail under the
 * module's shopping category (no running experiment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopByCategoryMapperTest {

    private final ExperimentConfig noExperiment = new ExperimentConfig() {
        @Override public Disposable getExperiment() { return null; }
        @Override public boolean isTestEnabled() { return false; }
        @Override public boolean isTestActive() { return false; }
    };

    private ShopByCategoryModel convert(String json) {
        ShopByCategoryMapper mapper = new ShopByCategoryMapper(new ContentDtoConverter(new ModuleNavigationTracker(noExperiment)), noExperiment);
        return mapper.convert(new Gson().fromJson(json, Module.class));
    }

    @Test
    public void theHeaderGroupsAndTilesWithEachTilesProductLink() {
        ShopByCategoryModel model = convert("{\"moduleFeatureName\":\"shop-by-category\",\"components\":["
                + "{\"componentType\":\"HEADER_TEXT\",\"headerText\":\"Shop by category\",\"subHeaderText\":\"Pick one\"},"
                + "{\"componentType\":\"SHOP_BY_CATEGORY\",\"shoppingCategory\":\"shop-by-category\",\"collection\":["
                + "{\"groupName\":\"Kitchen\",\"defaultGroup\":true,\"shoppingCategory\":\"kitchen\",\"collection\":["
                + "{\"componentType\":\"SHOP_BY_CATEGORY\",\"categoryName\":\"Kitchen\",\"featureName\":\"kitchen\","
                + "\"linkType\":\"product\",\"linkData\":\"A100\",\"productNumber\":\"A100\","
                + "\"image1\":{\"imageUrl\":\"http://localhost/a100.png\",\"imageAlt\":\"Frying pan\"}}]}]}]}");

        assertEquals("Shop by category", model.header);
        assertEquals("Pick one", model.subHeader);
        assertEquals("shop-by-category", model.moduleName);
        assertEquals(1, model.products.size());
        ShopByCategoryProduct kitchen = model.products.get(0);
        assertEquals("Kitchen", kitchen.title);
        assertTrue(kitchen.selected);
        assertEquals(1, kitchen.items.size());
        ShopByCategoryProductItem pan = kitchen.items.get(0);
        assertEquals("Kitchen", pan.gridTabName);
        assertEquals("kitchen", pan.brandName);
        assertEquals("Frying pan", pan.image.title);
        assertEquals("product", pan.action.contentType);
        assertEquals("A100", pan.action.url);
        // The tile's link carries the module's shopping category, not its group's.
        assertEquals("shop-by-category", pan.action.extras.getString("SHOPPING_CATEGORY"));
    }

    @Test
    public void emptyGroupsAndMissingEntriesAreLeftOutAndMissingTextsAreUndefined() {
        ShopByCategoryModel model = convert("{\"components\":["
                + "{\"componentType\":\"SHOP_BY_CATEGORY\",\"collection\":["
                + "null,{\"groupName\":\"Garden\",\"collection\":[]},"
                + "{\"groupName\":\"Bags\",\"collection\":[null,{\"categoryName\":\"Bags\"}]}]}]}");

        assertEquals("undefined", model.moduleName);
        assertEquals(1, model.products.size());
        ShopByCategoryProduct bags = model.products.get(0);
        assertEquals("Bags", bags.title);
        assertFalse(bags.selected);
        assertEquals(1, bags.items.size());
        ShopByCategoryProductItem tile = bags.items.get(0);
        assertEquals("Bags", tile.gridTabName);
        assertEquals("undefined", tile.productCode);
        assertEquals("undefined", tile.brandName);
        assertEquals("undefined", tile.productName);
        assertEquals("undefined", tile.imageUrl);
        assertNull(tile.image);
    }
}
