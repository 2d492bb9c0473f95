package tracking;

import app.product3.ProductList2;
import com.evtetra.common.usecase.UseCaseCall;
import pr.Callback;

/**
 * Runs searches for a screen and hands each result to every subscribed callback.
 */
public interface SearchTracker {
    void subscribe(Callback<ProductList2> callback);

    void unsubscribe(Callback<ProductList2> callback);

    UseCaseCall search(String query);
}
