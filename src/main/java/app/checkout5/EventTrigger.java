/*
 * Holds one app-wide single-shot event that screens observe and that trigger fires.
 */
package app.checkout5;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.utils.SingleLiveEvent;

@ApplicationScope
public class EventTrigger {

    SingleLiveEvent<Object> event = new SingleLiveEvent<>();

    public androidx.lifecycle.LiveData<Object> getEvent() {
        return this.event;
    }

    public void trigger() {
        // With no active observer the trigger is dropped, not queued.
        if (event.hasActiveObservers()) {
            this.event.setValue(new Object());
        }
    }
}
