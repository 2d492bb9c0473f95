package app.di7;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import com.evtetra.v2.categorylist.CategoryListRepository;
import com.evtetra.v2.snpl.datalayer.CommonSearchApi;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.alarms.ApiEndpoints;
import app.category2.Category;
import app.di.factory.QaEnvironmentHeadersProvider;
import app.di.factory.QaEnvironmentInterceptor;
import app.di9.RequestConfig;
import app.di9.RequestConfigFactory;
import app.product3.Product2;
import backend.AppApis;
import backend.ShopBackend;
import categories.CategoryListInterceptor;
import interceptor.LoggingInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Category and product lists: the category list (NetworkModule's category list client, whose
 * interceptor fills in the API version and country) read by CategoryListRepository, and a
 * category's product list through the search API, sorted and paged.
 * Robolectric: the shared client's SSL setup logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryProductListTest {

    private ShopBackend backend;
    private QaEnvironmentInterceptor qa;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start();
        ApiEndpoints.apiHost = backend.baseUrl() + "/";
        qa = new QaEnvironmentInterceptor(new QaEnvironmentHeadersProvider(new QaEnvironmentHeadersProvider.HeadersRetriever()));
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theCategoriesComeFromTheCategoryList() throws Exception {
        RequestConfig config = new RequestConfig();
        config.setCountry("JP");
        CategoryListRepository repository = new CategoryListRepository(NetworkModule.provideCategoryListApi(
                new CategoryListInterceptor(RequestConfigFactory.provideAppConfiguration(config)), qa,
                new LoggingInterceptor(), NetworkModule.provideSolbelioConverters()));

        List<Category> categories = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadCategories(continuation));

        List<String> names = new ArrayList<>();
        for (Category category : categories) {
            names.add(category.getName() + "=" + category.getId());
        }
        assertEquals(List.of("Kitchen=kitchen", "Beauty=beauty", "Fashion=fashion"), names);
    }

    @Test
    public void aCategorysProductListIsSortedByPriceAndPaged() throws Exception {
        CommonSearchApi api = NetworkModule.provideSearchApi(NetworkModule.provideRetrofit(
                NetworkModule.provideOkHttpClient(qa, new LoggingInterceptor()), AppApis.GSON));

        CssResponse page = api.refine("kitchen", "jp", Collections.singletonMap("sort-by", "price-asc"), 2, 0, false)
                .execute().body();

        assertEquals(3, page.totalElements);
        List<String> numbers = new ArrayList<>();
        for (Product2 product : page.products) {
            numbers.add(product.getProductNumber());
        }
        assertEquals(List.of("K10001", "K10002"), numbers);
    }
}
