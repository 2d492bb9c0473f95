package app.layout;

import app.module.ModuleDataHolder;

/**
 * Makes a module's data holder (usually its presenter) refreshable by the host: a refresh is
 * handed to the holder.
 */
public class ModuleRefreshAdapter implements ModuleRefreshable {

    private final ModuleDataHolder holder;

    public ModuleRefreshAdapter(ModuleDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void refresh() {
        holder.refresh();
    }
}
