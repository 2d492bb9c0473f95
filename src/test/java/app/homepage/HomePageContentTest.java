package app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.utils.price.PriceFormatterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import abtest.AdobeABTestProvider;
import abtest.ExperimentConfig;
import abtest.WelteRenPLPABTestManager;
import app.badge.MarketingTextSelector;
import app.checkout5.ModuleNavigationTracker;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.converter.ModuleItem;
import app.detail.model.DetailInfo;
import app.detail.model.StatusInfo;
import app.filter2.ModuleFilter;
import app.homepage.validation.ProductCarouselValidator;
import app.homepage.validation.PromotionalBannerValidator;
import app.homepage.validation.QuickLinksValidator;
import app.homepage.validation.ShopByCategoryValidator;
import app.homepage.validation.StoryValidator;
import app.links.HttpsUrlEnforcer;
import app.mapper.CollectionItemMapper;
import app.module.DuplicateIdFilter;
import app.module.ModuleTypeFilter;
import app.module.ModuleTypeResolver;
import app.pricing3.DefaultPriceComponentsDisplayInteractor;
import app.product.convert.PriceViewModelFactory;
import backend.ShopBackend;
import io.reactivex.rxjava3.disposables.Disposable;
import mapper.HeaderTextMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The home page's content: the page the app asks the backend replacement for, its modules
 * validated and converted by module type as di.AppComponentBuilder binds them (no running
 * experiment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePageContentTest {

    private final ExperimentConfig noExperiment = new ExperimentConfig() {
        @Override public Disposable getExperiment() { return null; }
        @Override public boolean isTestEnabled() { return false; }
        @Override public boolean isTestActive() { return false; }
    };

    private final AdobeABTestProvider noTests = new AdobeABTestProvider() {
        @Override public boolean isCartSearchHidden() { return false; }
        @Override public boolean isHomepageQuicklinksEnabled() { return false; }
        @Override public boolean isOptProductCarouselsEnabled() { return false; }
        @Override public boolean isCheckoutCreditDisplayed() { return false; }
        @Override public boolean isHomepageQuicklinksVariantB() { return false; }
        @Override public boolean isNextGenLinkEnabled() { return false; }
        @Override public boolean isNextGenLinkVariantB() { return false; }
    };

    private ShopBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = ShopBackend.start();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void theHomePageModulesBecomeTheirModelsByType() throws Exception {
        AemContentApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AemContentApi.class);
        PageContentData page = api.getContent(backend.baseUrl() + "/jp/content/apps/homepage.json").execute().body();

        ContentDtoConverter links = new ContentDtoConverter(new ModuleNavigationTracker(noExperiment));
        Map<String, Provider<ModuleConverter>> converters = new HashMap<>();
        converters.put("STORY", () -> new StoryMapper(links, new CollectionItemMapper(links, noExperiment), noExperiment));
        converters.put("SHOP_BY_CATEGORY", () -> new ShopByCategoryMapper(links, noExperiment));
        converters.put("PROMOTIONAL_BANNER", () -> new PromoBannerMapper(links, noExperiment));
        converters.put("QUICK_LINKS", () -> new QuickLinksMapper(links, noExperiment));
        // The carousel's items' products through the product cells' converter
        ProductCollectionConverter products = new ProductCollectionConverter(PriceViewModelFactory.newInstance(new PriceFormatterImpl("ja", "\u00a5%,.0f"),
                () -> (cell, product) -> false, new MarketingTextSelector(new String[0]), new DefaultPriceComponentsDisplayInteractor(),
                new WelteRenPLPABTestManager(noTests), RuntimeEnvironment.getApplication()), new HttpsUrlEnforcer());
        converters.put("PRODUCT_CAROUSEL", () -> new ProductCarouselMapper(links, products, new CollectionItemMapper(links, noExperiment), new HeaderTextMapper(links, noExperiment), false));
        Map<String, Provider<ModuleFilter>> validators = new HashMap<>();
        validators.put("STORY", StoryValidator::new);
        validators.put("SHOP_BY_CATEGORY", ShopByCategoryValidator::new);
        validators.put("PROMOTIONAL_BANNER", PromotionalBannerValidator::new);
        validators.put("QUICK_LINKS", QuickLinksValidator::new);
        validators.put("PRODUCT_CAROUSEL", ProductCarouselValidator::new);
        DuplicateIdFilter modules = new DuplicateIdFilter(new ModuleTypeResolver(converters, new ModuleTypeFilter(validators)));

        Map<String, ModuleItem> items = new HashMap<>();
        for (Module module : page.getPageContent().getModules()) {
            items.put(module.getModuleType(), modules.convert(module));
        }

        for (String type : new String[] {"STORY", "SHOP_BY_CATEGORY", "PROMOTIONAL_BANNER", "QUICK_LINKS", "PRODUCT_CAROUSEL"}) {
            assertNotNull(type, items.get(type));
            assertEquals(type, items.get(type).moduleType);
        }
        // The carousel ("On sale now"): its header and the backend's products on sale, each with its product link.
        DetailInfo carousel = (DetailInfo) items.get("PRODUCT_CAROUSEL");
        assertEquals("On sale now", carousel.meta.headerText);
        List<String> shown = new ArrayList<>();
        for (StatusInfo entry : carousel.entries) {
            shown.add(entry.source.id + " " + entry.content.contentType + " " + entry.content.url);
        }
        assertEquals(List.of("K10001 product K10001", "B20002 product B20002", "F30001 product F30001"), shown);
    }
}
