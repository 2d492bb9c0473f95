package app.layout;

/**
 * A module that shows more (or fewer) than one item; bound on the module's extensions under
 * {@code ItemCountProvider.class}.
 */
public interface ItemCountProvider {

    /**
     * @return The number of items the module shows.
     */
    int size();
}
