/*
 * Contract for a named, timed action. It has a start and end point, a running flag, a parent
 * action and a map from each event type to the time it was recorded.
 */
package lifecycle.action;

import event.LifecycleEvent;
import timing.TimePoint;
import tracing.Action;
import tracing.LegacyHook;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public interface LifecycleAction<T extends Enum<T>> {
    AtomicBoolean getRunning();

    void addLifecycleEvent(LifecycleEvent<T> event);

    TimePoint getStartPoint();

    @Deprecated
    LegacyHook getLegacyHook();

    Map<T, TimePoint> getLifecycleEvents();

    void setEndPoint(TimePoint endPoint);

    TimePoint getEndPoint();

    String getName();

    Action getParentAction();
}
