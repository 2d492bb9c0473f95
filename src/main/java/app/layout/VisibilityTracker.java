package app.layout;

import app.module.ModuleView;

import java.util.HashSet;
import java.util.Set;

/**
 * Follows which modules of a screen are on show: a module is tracked from its screen's start to
 * its stop, and its {@link ModuleLifecycleListener} extension, if it has one, is told when the
 * tracking starts.
 */
public class VisibilityTracker {

    private final Set<ModuleView<?>> tracked = new HashSet<>();

    public void startTracking(ModuleView<?> module) {
        if (tracked.add(module) && module.getExtensions() != null) {
            // The registry refuses a null default: a listener that does nothing stands in for none.
            module.getExtensions().getOrDefault(ModuleLifecycleListener.class, new ModuleLifecycleListener() { }).onStart();
        }
    }

    public void stopTracking(ModuleView<?> module) {
        tracked.remove(module);
    }
}
