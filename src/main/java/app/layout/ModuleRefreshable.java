package app.layout;

/**
 * A module whose data its host can ask to refresh; bound on the module's extensions under
 * {@code ModuleRefreshable.class}.
 */
public interface ModuleRefreshable {

    /** Asks the module to refresh its data. */
    void refresh();
}
