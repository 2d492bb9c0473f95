package app.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.restapi.AemContentApi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import abtest.ExperimentConfig;
import app.checkout5.ModuleNavigationTracker;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.converter.ModuleItem;
import app.filter2.ModuleFilter;
import app.homepage.validation.ProductCarouselValidator;
import app.homepage.validation.PromotionalBannerValidator;
import app.homepage.validation.QuickLinksValidator;
import app.homepage.validation.ShopByCategoryValidator;
import app.homepage.validation.StoryValidator;
import app.mapper.CollectionItemMapper;
import app.module.DuplicateIdFilter;
import app.module.ModuleTypeFilter;
import app.module.ModuleTypeResolver;
import backend.ShopBackend;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

        for (String type : new String[] {"STORY", "SHOP_BY_CATEGORY", "PROMOTIONAL_BANNER", "QUICK_LINKS"}) {
            assertNotNull(type, items.get(type));
            assertEquals(type, items.get(type).moduleType);
        }
        // The carousel passes its validator but has no converter bound.
        assertNull(items.get("PRODUCT_CAROUSEL"));
    }
}
