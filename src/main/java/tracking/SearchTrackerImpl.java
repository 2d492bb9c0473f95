package tracking;

import app.product3.ProductList2;
import app.observer.ObserverRegistry;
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
public class SearchTrackerImpl implements SearchTracker, ObserverRegistry {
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

    /** The screen's presenters sign up for its searches' results as the subscribers do. */
    @Override
    public void register(Callback<ProductList2> observer) {
        subscribe(observer);
    }

    @Override
    public void unregister(Callback<ProductList2> observer) {
        unsubscribe(observer);
    }

    @Override
    public UseCaseCall search(String query) {
        return loader.load(new SearchLoadingParams(query), broadcast);
    }
}
