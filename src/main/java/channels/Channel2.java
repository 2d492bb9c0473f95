package channels;

import com.evtetra.common.dorrerio.DorreRioClientCompat;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

/**
 * The feature-management client's user as the checkout resetter sees it: clearing it hands the
 * client an empty user id, undoing the id that sign-in set.
 */
public class Channel2 {

    private final DorreRioClientProviderCompat clientProvider;

    public Channel2(DorreRioClientProviderCompat clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * The client is read from the provider on each call, so the current client is cleared.
     */
    public void clear() {
        clientProvider.getClient().remove(DorreRioClientCompat.DEFAULT_STRING);
    }
}
