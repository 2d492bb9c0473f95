package app.layout;

/**
 * A module that tells how many items it shows; bound on the module's extensions under
 * {@code ModuleViewExtension.class}.
 */
public interface ModuleViewExtension extends ItemCountProvider {
}
