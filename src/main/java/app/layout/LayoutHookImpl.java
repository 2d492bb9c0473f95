package app.layout;

import app.module.ModuleDataHolder;

/**
 * The layout hook of a module whose data holder refreshes each time its screen resumes.
 */
public class LayoutHookImpl implements LayoutHook {

    private final ModuleDataHolder holder;

    public LayoutHookImpl(ModuleDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResume() {
        holder.refresh();
    }
}
