package transport;

import app.featureflags2.DorreRioClientProvider;

/**
 * The app info screen's test dialog source: the feature management client it reads its flags
 * from (TfDependentFactory builds it; AppInfoInjector hands it to AppInfoFragment).
 */
public class PresenterSource {

    private final DorreRioClientProvider featureClientProvider;

    public PresenterSource(DorreRioClientProvider featureClientProvider) {
        this.featureClientProvider = featureClientProvider;
    }
}
