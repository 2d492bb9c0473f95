package app.layout;

/**
 * A module laid out in the grid: the span of its items and the vertical offset it is drawn at;
 * bound on the module's extensions under {@code ModuleLayout.class}.
 */
public interface ModuleLayout extends SpanSizeProvider {

    /**
     * @return The offset, in pixels, the module is moved by from its place in the grid.
     */
    int getItemOffset();
}
