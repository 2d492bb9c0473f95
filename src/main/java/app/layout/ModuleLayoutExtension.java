package app.layout;

/**
 * A module that tells the grid span of each of its items; bound on the module's extensions under
 * {@code ModuleLayoutExtension.class}.
 */
public interface ModuleLayoutExtension extends SpanSizeProvider {
}
