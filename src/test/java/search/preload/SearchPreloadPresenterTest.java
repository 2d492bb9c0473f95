package search.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evtetra.cms.CmsView;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.callbacks.ViewCallback;
import app.product3.Product2;
import app.product3.ProductList2;
import navigation.NavigationModel;
import preloading.PreloadState;
import ui.dialogs.DialogPresenter;

/**
 * Where a submitted search goes once the preload's search answers (SearchPreloadPresenter): a
 * single match opens that product, more matches open the search results, each tagged with the
 * tracking code of where the term came from; a failed search closes the preload and shows the
 * error's dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchPreloadPresenterTest {

    private final List<NavigationModel> sent = new ArrayList<>();
    private final List<Integer> dialogs = new ArrayList<>();
    private final List<String> viewCalls = new ArrayList<>();

    private SearchPreloadPresenter presenter(String query, String category, String originalTerm) {
        ViewCallback navigator = new ViewCallback() {
            @Override
            public void setEventListener(NavigationModel event) {
                sent.add(event);
            }

            @Override
            public void onClosed() {
            }
        };
        DialogPresenter errors = new DialogPresenter() {
            @Override
            public void show(int code) {
                dialogs.add(code);
            }

            @Override
            public void dismiss() {
            }
        };
        SearchPreloadPresenter presenter = new SearchPreloadPresenter(navigator, null, new PreloadState(), errors, null);
        presenter.params = new SearchPreloadParams(query, category, originalTerm);
        presenter.view = (CmsView) Proxy.newProxyInstance(CmsView.class.getClassLoader(), new Class<?>[]{CmsView.class},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    return null;
                });
        return presenter;
    }

    @Test
    public void aSingleMatchOpensItsProduct() {
        Product2 pan = new Gson().fromJson("{\"productNumber\":\"K10001\"}", Product2.class);

        presenter("frying pan", "Predictive", "frying pa").onSuccess(new ProductList2(1, 1, 0, 0, List.of(pan), null, null, null, null, null));

        assertEquals(List.of("closeItem"), viewCalls);
        NavigationModel event = sent.get(0);
        assertEquals("product", event.contentType);
        assertEquals("K10001", event.url);
        assertEquals("IPSCH", event.code);
        assertEquals("Predictive", event.extras.getString("categoryType"));
        assertEquals("frying pa", event.extras.getString("ORIGINAL_SEARCH_TERM"));
    }

    @Test
    public void moreMatchesOpenTheSearchResults() {
        presenter("every", "Predictive", "").onSuccess(new ProductList2(2, 2, 0, 0, null, null, null, null, null, null));

        NavigationModel event = sent.get(0);
        assertEquals("search", event.contentType);
        assertEquals("every", event.url);
        assertEquals("every", event.query);
        assertEquals("PSCH", event.code);
        assertFalse(event.extras.containsKey("ORIGINAL_SEARCH_TERM"));
    }

    @Test
    public void theTrackingCodeFollowsTheTermsSource() {
        NavigationModel voice = new NavigationModel();
        voice.contentType = "search";
        presenter("every", "VOICE", null).addTrackingParams(voice);
        assertEquals("IVOICE", voice.code);

        NavigationModel recent = new NavigationModel();
        recent.contentType = "product";
        presenter("every", "recent search", null).addTrackingParams(recent);
        assertEquals("SRCH", recent.code);

        // A source with no code is still passed on as the category type.
        NavigationModel banner = new NavigationModel();
        banner.contentType = "search";
        presenter("every", "banner", null).addTrackingParams(banner);
        assertNull(banner.code);
        assertEquals("banner", banner.extras.getString("categoryType"));
    }

    @Test
    public void aFailedSearchClosesThePreloadAndShowsItsError() {
        SearchPreloadPresenter presenter = presenter("every", "SEARCH", null);
        presenter.onError(503);
        assertEquals(List.of("closeItem"), viewCalls);
        assertEquals(List.of(503), dialogs);

        // Once the screen has gone (no view), a late error shows nothing.
        presenter.view = null;
        presenter.onError(500);
        assertEquals(List.of(503), dialogs);
    }
}
