package listeners;

import android.os.Bundle;

/**
 * A listener for the analytics events the connector reports, registered with a ListenerRegistry.
 */
public interface PendingListener {

    void onEvent(String name, Bundle params);
}
