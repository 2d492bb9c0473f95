package app.navigation;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.dorrerio.DorreRioKeys;

import javax.inject.Inject;

/**
 * Tells whether the marketing (Rokt) experience is switched on, as the remote feature flag says.
 * The flag is read again on every call.
 */
public class ExperimentHelper {

    private final DorreRioClientProviderCompat clientProvider;

    @Inject
    public ExperimentHelper(DorreRioClientProviderCompat clientProvider) {
        this.clientProvider = clientProvider;
    }

    public boolean isEnabled() {
        return clientProvider.getClient().getBoolean(DorreRioKeys.ROKT_FEATURE_FLAG);
    }
}
