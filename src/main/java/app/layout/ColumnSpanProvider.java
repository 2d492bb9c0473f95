package app.layout;

/**
 * A module that tells how many grid columns it spans; bound on the module's extensions under
 * {@code ColumnSpanProvider.class}.
 */
public interface ColumnSpanProvider {

    /**
     * @return The number of grid columns the module spans.
     */
    int getColumnSpan();
}
