package timing;

/**
 * The time source LifecycleRegistrar builds with no arguments and hands to the activity lifecycle
 * callbacks it registers. Nothing calls a member of it yet, so it declares none.
 */
public class TimeSource {
}
