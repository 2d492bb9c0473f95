package search;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;

/**
 * The search screen's content (its CMS screen's state listener): the search field module, which
 * SearchPresenterFactory binds; a submitted term adds the preload module after it.
 */
public class SearchScreenPresenter implements StateListener {

    @Override
    public void onUpdated(CmsView view, ModelListener listener, ProgressView progress, boolean restored) {
        // A restored screen keeps its items, so the list is only set on a fresh update.
        if (restored) {
            return;
        }
        List<ModuleItem> items = new ArrayList<>(1);
        items.add(new SearchViewModel());
        view.setItems(items);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
    }
}
