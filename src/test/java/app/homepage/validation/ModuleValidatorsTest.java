package app.homepage.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The CMS modules' validation (ComponentValidator's checks as the module types' validators use
 * them): a module the validator rejects is left off the page. The home page's shop-by-category and
 * story, and the product lists' PRODUCT_GRID (category and search results), pass through them.
 */
public class ModuleValidatorsTest {

    private static Module module(String components) {
        return new Gson().fromJson("{\"moduleType\":\"ANY\",\"components\":" + components + "}", Module.class);
    }

    @Test
    public void aModuleNeedsItsTypesComponentAndACollectionWhereTheTypeShowsOne() {
        ShopByCategoryValidator shopByCategory = new ShopByCategoryValidator();
        assertTrue(shopByCategory.accepts(module("[{\"componentType\":\"HEADER_TEXT\"},"
                + "{\"componentType\":\"SHOP_BY_CATEGORY\",\"collection\":[{\"groupName\":\"Kitchen\"}]}]")));
        assertFalse(shopByCategory.accepts(module("[]")));
        assertFalse(shopByCategory.accepts(module("[{\"componentType\":\"HEADER_TEXT\",\"collection\":[{\"groupName\":\"Kitchen\"}]}]")));
        assertFalse(shopByCategory.accepts(module("[{\"componentType\":\"SHOP_BY_CATEGORY\",\"collection\":[]}]")));

        // The story needs only its component: the backend's story has no collection.
        assertTrue(new StoryValidator().accepts(module("[{\"componentType\":\"STORY\",\"collection\":[]}]")));
        assertFalse(new StoryValidator().accepts(module("[{\"componentType\":\"HEADER_TEXT\"}]")));
    }

    @Test
    public void aProductModuleNeedsOneProductNumberUnlessItsProductsComeFromWelteRen() {
        ProductGridValidator grid = new ProductGridValidator();
        assertTrue(grid.accepts(module("[{\"componentType\":\"PRODUCT_GRID\",\"collection\":"
                + "[null,{\"productNumber\":\" \"},{\"productNumber\":\"A100\"}]}]")));
        assertFalse(grid.accepts(module("[{\"componentType\":\"PRODUCT_GRID\",\"collection\":"
                + "[{\"productNumber\":\" \"},{\"shortDescription\":\"Pan\"}]}]")));
        assertFalse(grid.accepts(module("[{\"componentType\":\"PRODUCT_GRID\",\"collection\":[]}]")));

        ProductCarouselValidator carousel = new ProductCarouselValidator();
        assertTrue(carousel.accepts(module("[{\"componentType\":\"PRODUCT_CAROUSEL\",\"useWelteRen\":true,\"collection\":[]}]")));
        assertFalse(carousel.accepts(module("[{\"componentType\":\"PRODUCT_CAROUSEL\",\"useWelteRen\":false,"
                + "\"collection\":[{\"shortDescription\":\"Pan\"}]}]")));
    }
}
