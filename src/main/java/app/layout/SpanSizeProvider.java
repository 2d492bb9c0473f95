package app.layout;

/**
 * A module that tells the grid span of each of its items; bound on the module's extensions under
 * {@code SpanSizeProvider.class}.
 */
public interface SpanSizeProvider {

    /**
     * @param position The item's position within the module.
     * @return The number of grid columns the item spans.
     */
    int getSpanSize(int position);
}
