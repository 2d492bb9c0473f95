package app.layout;

/**
 * A module whose items may take the grid's whole width; bound on the module's extensions under
 * {@code FullSpanProvider.class}.
 */
public interface FullSpanProvider {

    /**
     * @return True when the module's items span every column.
     */
    boolean isFullSpan();
}
