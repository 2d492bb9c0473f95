package hosts;

import com.evtetra.common.network.NetworkHostsProvider;

import app.alarms.ApiEndpoints;

/**
 * Hosts taken from ApiEndpoints at each call, so a host changed at run time is seen at once: the
 * API host is the primary host, the web host the secondary one.
 */
public class NetworkHostsProviderImpl implements NetworkHostsProvider {

    @Override
    public String getPrimaryHost() {
        return ApiEndpoints.apiHost;
    }

    @Override
    public String getSecondaryHost() {
        return ApiEndpoints.wwwHost;
    }
}
