package search;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.recentsearch.RecentSearchHeaderModule;
import app.recentsearch.SearchHistoryRepository;
import app.recentsearch.SearchHistoryState;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;

/**
 * The search screen's content (its CMS screen's state listener): the search field module, which
 * SearchPresenterFactory binds, and under it the recent searches (their header and one row a saved
 * term, SEARCH_HISTORY) when there are any; a submitted term adds the preload module after it.
 */
public class SearchScreenPresenter implements StateListener {

    private final SearchHistoryRepository history;

    public SearchScreenPresenter(SearchHistoryRepository history) {
        this.history = history;
    }

    @Override
    public void onUpdated(CmsView view, ModelListener listener, ProgressView progress, boolean restored) {
        // A restored screen keeps its items, so the list is only set on a fresh update.
        if (restored) {
            return;
        }
        List<ModuleItem> items = new ArrayList<>(3);
        items.add(new SearchViewModel());
        addRecentSearches(history, items);
        view.setItems(items);
    }

    /** Adds the recent searches' header and their rows (one a kept term) when there are any. */
    static void addRecentSearches(SearchHistoryRepository history, List<ModuleItem> items) {
        history.loadHistory(new pr.Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> terms) {
                if (!terms.isEmpty()) {
                    items.add(new RecentSearchHeaderModule());
                    items.add(new SearchHistoryState(terms.size(), false));
                }
            }

            @Override
            public void onError(int statusCode) {
            }
        });
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
    }
}
