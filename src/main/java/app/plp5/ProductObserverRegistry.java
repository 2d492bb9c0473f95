/*
 * Adds and removes BreadcrumbData callbacks; both implementations shown key them by the callback
 * object passed in.
 */
package app.plp5;

import app.converter.BreadcrumbData;
import pr.Callback;

public interface ProductObserverRegistry {

    void addObserver(Callback<BreadcrumbData> pCallback);
    void removeObserver(Callback<BreadcrumbData> pCallback);
}
