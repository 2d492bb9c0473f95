package preloading;

import app.product3.ProductList2;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * Keeps the latest search result of a preload and decides from it what comes next.
 */
public class PreloadState {
    private ProductList2 latest;

    public PreloadState() {
    }

    public void update(ProductList2 data) {
        latest = data;
    }

    /**
     * Loads the search's redirect content when the latest result names one; otherwise the
     * results are shown.
     */
    public PreloadDecision getDecision() {
        boolean redirect = latest != null && latest.searchFeatures != null
                && ReferenceCheckerHelper.hasNonBlankText(latest.searchFeatures.getContentRedirectUrl());
        return new PreloadDecision(redirect);
    }
}
