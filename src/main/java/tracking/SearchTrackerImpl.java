package tracking;

import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import com.evtetra.common.usecase.UseCaseCall;
import pr.BroadcastCallback;
import pr.Callback;
import pr.DataLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads search results through the given loader and fans them out to the subscribers; a
 * callback subscribed twice is held once.
 */
public class SearchTrackerImpl implements SearchTracker {
    private final DataLoader<ProductList2, SearchLoadingParams> loader;
    private final Map<Callback<ProductList2>, Callback<ProductList2>> subscribers = new ConcurrentHashMap<>();
    private final Callback<ProductList2> broadcast = new BroadcastCallback<>(subscribers.values());

    public SearchTrackerImpl(DataLoader<ProductList2, SearchLoadingParams> loader) {
        this.loader = loader;
    }

    @Override
    public void subscribe(Callback<ProductList2> callback) {
        subscribers.put(callback, callback);
    }

    @Override
    public void unsubscribe(Callback<ProductList2> callback) {
        subscribers.remove(callback);
    }

    @Override
    public UseCaseCall search(String query) {
        return loader.load(new SearchLoadingParams(query), broadcast);
    }
}
