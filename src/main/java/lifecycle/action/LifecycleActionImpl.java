/*
 * Record of one named action. Name, start point, parent and legacy hook are fixed from a Builder
 * at construction, while the end point, running flag and event map change later. addLifecycleEvent
 * stores each event as a TimePoint of its timestamp and uptime, keyed by event type. The event map
 * and the running flag are handed out as live objects, so callers that change them change this
 * action.
 */
package lifecycle.action;

import event.LifecycleEvent;
import timing.TimePoint;
import tracing.Action;
import tracing.LegacyHook;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleActionImpl<T extends Enum<T>> implements LifecycleAction<T> {
    private final String name;
    private final Map<T, TimePoint> lifecycleEvents = new HashMap<>();
    private final TimePoint startPoint;
    /**
     * Starts false and nothing in this class sets it, so callers change it through getRunning().
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    private final Action parentAction;
    /**
     * Null until setEndPoint is called.
     */
    private TimePoint endPoint;
    @Deprecated
    private final LegacyHook legacyHook;

    /**
     * Takes the builder's values at this moment, so later builder setter calls don't affect this
     * action.
     */
    public LifecycleActionImpl(Builder builder) {
        this.name = builder.getName();
        this.startPoint = builder.getStartPoint();
        this.parentAction = builder.getParentAction();
        this.legacyHook = builder.getLegacyHook();
    }

    @Override
    public AtomicBoolean getRunning() {
        // Returns the live flag, so a caller's set or compareAndSet changes this action's state
        // directly.
        return this.running;
    }

    @Override
    public void addLifecycleEvent(LifecycleEvent<T> lifecycle) {
        // Keyed by type, so a second event of the same type replaces the earlier time.
        this.lifecycleEvents.put(lifecycle.getType(), new TimePoint(lifecycle.getTimestamp(), lifecycle.getUptime()));
    }

    @Override
    public TimePoint getStartPoint() {
        return this.startPoint;
    }

    @Override
    public LegacyHook getLegacyHook() {
        return this.legacyHook;
    }

    @Override
    public Map<T, TimePoint> getLifecycleEvents() {
        // Returns the backing map itself. Callers see later events and can modify its entries.
        return this.lifecycleEvents;
    }

    @Override
    public void setEndPoint(TimePoint endPoint) {
        this.endPoint = endPoint;
    }

    @Override
    public TimePoint getEndPoint() {
        return this.endPoint;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Action getParentAction() {
        return this.parentAction;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The running flag and legacy hook are left out of the text.
        sb.append("LifecycleActionImpl{name='").append(this.name).append('\'').
                append(", startPoint=").append(this.startPoint).append(", endPoint=").append(this.endPoint).append(", parentAction=").
                append(this.parentAction).append(", lifecycleEvents=").append(this.lifecycleEvents).append('}');
        return sb.toString();
    }

    /**
     * Plain mutable holder without validation. Any field left unset reaches the action as null.
     */
    public static class Builder {
        private TimePoint startPoint;
        private String name;
        private Action parentAction;
        @Deprecated
        private LegacyHook legacyHook;

        public Builder() {
        }

        public String getName() {
            return this.name;
        }

        public Action getParentAction() {
            return this.parentAction;
        }

        public LegacyHook getLegacyHook() {
            return this.legacyHook;
        }

        public TimePoint getStartPoint() {
            return this.startPoint;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentAction(Action parentAction) {
            this.parentAction = parentAction;
        }

        @Deprecated
        public void setLegacyHook(LegacyHook legacyHook) {
            this.legacyHook = legacyHook;
        }

        public void setStartPoint(TimePoint startPoint) {
            this.startPoint = startPoint;
        }
    }
}
