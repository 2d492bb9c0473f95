package app.layout;

import java.util.ArrayList;

import app.module.ExtensionRegistry;

/**
 * Several lifecycle-aware parts bound as one extension: attach and detach reach each part in the
 * order the parts were added.
 */
public class ModuleContentModel extends ArrayList<LifecycleAware> implements LifecycleAware {

    public ModuleContentModel(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public void onAttach(ExtensionRegistry extensions) {
        for (LifecycleAware part : this) {
            part.onAttach(extensions);
        }
    }

    @Override
    public void onDetach() {
        for (LifecycleAware part : this) {
            part.onDetach();
        }
    }
}
