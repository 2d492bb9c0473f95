package predictive.search;

import android.os.Bundle;

import com.evtetra.common.model.bo.productlist.NavigationState;

/**
 * Where a predictive search row leads: the url of the results, the navigation state behind it and
 * the extras to carry there.
 */
public class DeliveryMode {
    private final String url;
    private final NavigationState navigationState;
    private final Bundle parameters;

    public DeliveryMode(String url, NavigationState navigationState, Bundle parameters) {
        this.url = url;
        this.navigationState = navigationState;
        this.parameters = parameters;
    }

    public String getUrl() {
        return url;
    }

    public NavigationState getNavigationState() {
        return navigationState;
    }

    public Bundle getParameters() {
        return parameters;
    }
}
