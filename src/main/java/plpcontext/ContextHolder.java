package plpcontext;

/**
 * The module context that a ContextSource made for one page of results.
 */
public final class ContextHolder {
    private final ModuleContext context;

    public ContextHolder(ModuleContext context) {
        this.context = context;
    }

    public ModuleContext getContext() {
        return context;
    }
}
