/*
 * Creates a lifecycle action from a name, a traced parent action and a start time.
 */
package lifecycle.action;

import event.LifecycleEventType;
import timing.TimePoint;
import tracing.TracedAction;

public interface LifecycleActionFactory {
    LifecycleAction<LifecycleEventType> createAction(String name, TracedAction parent, TimePoint start);
}
