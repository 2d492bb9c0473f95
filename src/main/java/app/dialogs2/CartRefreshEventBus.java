package app.dialogs2;

import com.evtetra.common.di.ApplicationScope;

import jv0.c_2;
import jv0.Subject;

/**
 * One bus per application scope, so every presenter sees the same refresh stream.
 */
@ApplicationScope
public class CartRefreshEventBus {
    public Subject<RefreshEvent> refreshEvents = c_2.U0();

    public CartRefreshEventBus() {
    }

    public void emitRefresh() {
        // The event carries no data; the shared singleton instance avoids allocating per emission.
        refreshEvents.onNext(RefreshEvent.instance);
    }
}
