package app.layout;

/**
 * A module view that tells the grid span of its items; bound on the module's extensions under
 * {@code SpanAwareModuleView.class}.
 */
public interface SpanAwareModuleView extends SpanSizeProvider {
}
