/*
 * Broadcasts a cart refresh signal: emitRefresh pushes the shared RefreshEvent to whoever is
 * subscribed to refreshEvents at that moment.
 */
package app.dialogs2;

import com.evtetra.common.di.ApplicationScope;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

@ApplicationScope
public class CartRefreshEventBus {
    public Subject<RefreshEvent> refreshEvents = PublishSubject.create();

    public CartRefreshEventBus() {
    }

    public void emitRefresh() {
        refreshEvents.onNext(RefreshEvent.instance);
    }
}
