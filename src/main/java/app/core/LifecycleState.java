/*
 * Enum of lifecycle states, each fixing a pair of usable and visible flags that are set once in
 * the constructor and read through two getters.
 */
package app.core;

enum LifecycleState {

    CREATED(true, false),
    ENABLED(true, true),
    DISABLED(false, true);

    private boolean usable;

    private boolean visible;

    LifecycleState(boolean usable, boolean visible) {
        this.usable = usable;
        this.visible = visible;
    }

    boolean getUsable() {
        return usable;
    }

    boolean getVisible() {
        return visible;
    }

}
