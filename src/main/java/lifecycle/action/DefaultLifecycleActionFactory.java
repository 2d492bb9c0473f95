/*
 * Builds a LifecycleActionImpl keyed by LifecycleEventType. It fills a builder with the name,
 * start point and parent, and adds a LegacyHook made from the same name and parent.
 */
package lifecycle.action;

import event.LifecycleEventType;
import timing.TimePoint;
import tracing.LegacyHook;
import tracing.TracedAction;

public class DefaultLifecycleActionFactory implements LifecycleActionFactory {
    @Override
    public LifecycleAction<LifecycleEventType> createAction(String name, TracedAction parent, TimePoint start) {
        LifecycleActionImpl.Builder builder = new LifecycleActionImpl.Builder();
        builder.setName(name);
        builder.setStartPoint(start);
        builder.setParentAction(parent);
        builder.setLegacyHook(new LegacyHook(name, parent));
        // The builder is read in the constructor and is not kept by the action.
        return new LifecycleActionImpl<>(builder);
    }
}
