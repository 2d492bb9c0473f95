package app.layout;

/**
 * A module view told when its screen starts and when it is destroyed; bound on the module's
 * extensions under {@code ModuleLifecycleListener.class}. Views override the hooks they need.
 */
public interface ModuleLifecycleListener {

    /** Called when the screen showing the module starts. */
    default void onStart() {
    }

    /** Called when the screen showing the module is destroyed. */
    default void onDestroy() {
    }
}
