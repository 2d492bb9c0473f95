package criteo;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

/**
 * Whether the Criteo retail media content is switched on, read from the feature-flag client on
 * each call (like the Adobe flags), so a remote change shows on the next read.
 */
public class CriteoFeatureConfig {

    private final DorreRioClientProviderCompat dorreRioClientProvider;

    public CriteoFeatureConfig(DorreRioClientProviderCompat dorreRioClientProvider) {
        this.dorreRioClientProvider = dorreRioClientProvider;
    }

    public boolean isEnabled() {
        return dorreRioClientProvider.getClient().getBoolean("enable-criteo-mobile");
    }
}
