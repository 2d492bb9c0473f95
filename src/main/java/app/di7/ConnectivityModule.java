/*
 * Provides network-state objects: the platform ConnectivityManager, looked up from the application
 * context, and NetworkState, bound to its NetworkStateImpl. Both are instance methods, so their
 * factories keep a module instance.
 */
package app.di7;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.utils.networkstate.NetworkState;
import com.evtetra.common.utils.networkstate.NetworkStateImpl;

public class ConnectivityModule {

    @ApplicationScope
    ConnectivityManager provideConnectivityManager(@ApplicationContext Context context) {
        return (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
    }

    @ApplicationScope
    NetworkState provideNetworkState(NetworkStateImpl networkStateImpl) {
        return networkStateImpl;
    }

}
