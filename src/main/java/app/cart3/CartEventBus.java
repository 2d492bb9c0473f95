package app.cart3;

import com.evtetra.common.di.ApplicationScope;

import app.holder.IntHolder;
import io.reactivex.rxjava3.core.Observable;

@ApplicationScope
public class CartEventBus {

    /**
     * A subject with an initial value to immediately provide to the subscribers
     */
    final io.reactivex.rxjava3.subjects.BehaviorSubject<IntHolder> eventSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault
            (new IntHolder(Integer.MIN_VALUE));

    /**
     * Convenience method for the events, the consumers do not care about their internal representation
     *
     * @return the events
     */
    public Observable<IntHolder> events() {
        // Exposes the subject only as an observable, so consumers cannot push events into it.
        return eventSubject.share();
    }

}
