package modules;

/**
 * Binds a module's presenter (or model) to its layout.
 */
public interface ModuleBinder<L, M> {

    void bind(L layout, M module);

    /** A binder that binds nothing. */
    static <L, M> ModuleBinder<L, M> empty() {
        return (layout, module) -> {
        };
    }
}
