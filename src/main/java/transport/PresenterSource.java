package transport;

import android.os.Bundle;

import app.featureflags2.DorreRioClientProvider;
import navigation.NavigationModel;
import predictive.search.DeliveryMode;

/**
 * The app info screen's test dialog source: the feature management client it reads its flags
 * from (TfDependentFactory builds it; AppInfoInjector hands it to AppInfoFragment).
 */
public class PresenterSource {

    private final DorreRioClientProvider featureClientProvider;

    public PresenterSource(DorreRioClientProvider featureClientProvider) {
        this.featureClientProvider = featureClientProvider;
    }

    /**
     * The navigation to the results a predictive search row leads to: a "class" link to the url,
     * with the row's extras and the url as the navigation state to open.
     */
    public NavigationModel create(DeliveryMode mode) {
        NavigationModel model = new NavigationModel();
        model.contentType = "class";
        model.url = mode.getUrl();
        model.extras = mode.getParameters() != null ? new Bundle(mode.getParameters()) : new Bundle();
        model.extras.putString("NAVIGATION_STATE", mode.getUrl());
        return model;
    }
}
