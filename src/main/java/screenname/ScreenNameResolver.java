package screenname;

/**
 * What app.lifecycle3.LifecycleTracker builds (no arguments) and hands to its activity callbacks.
 * Nothing reads a member of it yet, so it declares none.
 */
public class ScreenNameResolver {
}
