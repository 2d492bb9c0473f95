package tracing;

/**
 * An action that is being traced and can parent lifecycle actions.
 */
public interface TracedAction extends Action {
}
