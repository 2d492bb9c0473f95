package tracing;

/**
 * A traced user or lifecycle action that other actions can be nested under.
 */
public interface Action {
}
