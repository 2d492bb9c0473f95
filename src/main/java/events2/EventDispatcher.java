package events2;

/**
 * The dispatcher LifecycleRegistrar builds with no arguments and hands to the activity lifecycle
 * callbacks. Nothing calls a member of it yet, so it declares none.
 */
public class EventDispatcher {
}
