package app.di7;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import com.evtetra.v2.snpl.datalayer.CommonSearchApi;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.util.Collections;

import app.alarms.ApiEndpoints;
import app.di.factory.QaEnvironmentHeadersProvider;
import app.di.factory.QaEnvironmentInterceptor;
import backend.AppApis;
import backend.ShopBackend;
import interceptor.LoggingInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search results: the search API from NetworkModule's shared client and Retrofit, with a search
 * term as the app sends it ("search-term"), against the backend replacement's catalog.
 * Robolectric: the shared client's SSL setup logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchResultsTest {

    private ShopBackend backend;
    private CommonSearchApi api;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start();
        ApiEndpoints.apiHost = backend.baseUrl() + "/";
        QaEnvironmentInterceptor qa = new QaEnvironmentInterceptor(
                new QaEnvironmentHeadersProvider(new QaEnvironmentHeadersProvider.HeadersRetriever()));
        api = NetworkModule.provideSearchApi(NetworkModule.provideRetrofit(
                NetworkModule.provideOkHttpClient(qa, new LoggingInterceptor()), AppApis.GSON));
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aSearchTermFindsTheProductsWhoseNamesHoldIt() throws Exception {
        CssResponse found = api.refine("all", "jp", Collections.singletonMap("search-term", "frying%20pan"), 24, 0, false)
                .execute().body();

        assertEquals(1, found.totalElements);
        assertEquals("K10001", found.products.get(0).getProductNumber());
        assertEquals("Stainless Frying Pan 26cm", found.products.get(0).getShortDescription());
    }

    @Test
    public void aTermThatNothingHoldsFindsNoProducts() throws Exception {
        CssResponse found = api.refine("all", "jp", Collections.singletonMap("search-term", "umbrella"), 24, 0, false)
                .execute().body();

        assertEquals(0, found.totalElements);
        assertEquals(0, found.products.size());
    }
}
