/*
 * Holds a one-shot stream of UiSignal values for one activity scope; notifyIgnore sends IGNORE
 * only while an observer is active, so a signal sent with no active observer is dropped.
 */
package app.checkout5;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.utils.SingleLiveEvent;

import app.checkout10.UiSignal;

@ActivityScope
public class ActionEventHolder {
    private SingleLiveEvent<UiSignal> events;

    public ActionEventHolder() {
        events = new SingleLiveEvent<>();
    }

    public androidx.lifecycle.LiveData<UiSignal> getEvents() {
        return events;
    }

    public void notifyIgnore() {
        if (events.hasActiveObservers()) {
            events.setValue(UiSignal.IGNORE);
        }
    }


}
