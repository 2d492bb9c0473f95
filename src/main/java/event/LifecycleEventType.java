package event;

/**
 * The activity lifecycle callbacks a lifecycle action records a time point for.
 */
public enum LifecycleEventType {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
