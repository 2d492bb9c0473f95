/*
 * Presenter contract that holds module data, follows lifecycle callbacks and accepts a request to
 * show a suggested search.
 */
package search.messaging;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

public interface DidYouMeanPresenter extends ModuleDataHolder, LifecycleAware {

    public void showDidYouMean(String suggestion, String originalSearch);

}
