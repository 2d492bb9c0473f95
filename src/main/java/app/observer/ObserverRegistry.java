package app.observer;

import app.product3.ProductList2;
import pr.Callback;

/**
 * Where a screen's presenters sign up for the product list results of the screen's searches: a
 * registered observer hears each result (or its error code) until it unregisters.
 */
public interface ObserverRegistry {

    void register(Callback<ProductList2> observer);

    void unregister(Callback<ProductList2> observer);
}
