/*
 * Wraps another ViewCallback and forwards every call to it. Before forwarding a navigation model
 * marked as the opening page, it writes the label source's current label into the model's extras
 * under page_id_of_opening_page, creating a one-entry Bundle when there are no extras.
 */
package cms.fragment;

import android.os.Bundle;

import app.callbacks.ViewCallback;
import navigation.NavigationModel;
import app.listing.tracking.SearchLabelSource;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class OpeningPageTrackingListener implements ViewCallback {

    private final SearchLabelSource labelSource;
    private final ViewCallback callback;

    public OpeningPageTrackingListener(ViewCallback callback, SearchLabelSource searchLabelSource) {
        this.callback = callback;
        this.labelSource = searchLabelSource;
    }

    @Override
    public void onClosed() {
        callback.onClosed();
    }

    @Override
    public void setEventListener(NavigationModel model) {
        if (ReferenceCheckerHelper.isNotNull(model)) {
            if (model.openingPage) {
                if (ReferenceCheckerHelper.isNull(model.extras)) {
                    model.extras = new Bundle(1);
                }
                model.extras.putString("page_id_of_opening_page", labelSource.getLabel());
            }
        }
        // A null model is still passed on unchanged.
        callback.setEventListener(model);
    }
}
