package app.cart3;

import com.evtetra.common.di.ApplicationScope;

import app.holder.IntHolder;
import iu0.l_2;

@ApplicationScope
public class CartEventBus {

    /**
     * A subject with an initial value to immediately provide to the subscribers
     */
    final io.reactivex.subjects.BehaviorSubject<IntHolder> eventSubject = io.reactivex.subjects.BehaviorSubject.createDefault
            (new IntHolder(Integer.MIN_VALUE));

    /**
     * Convenience method for the events, the consumers do not care about their internal representation
     *
     * @return the events
     */
    public l_2<IntHolder> events() {
        // Exposes the subject only as an observable, so consumers cannot push events into it.
        return eventSubject.t0();
    }

}
