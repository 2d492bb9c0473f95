package components;

import cms.fragment.CmsFragment;
import cms.fragment.CmsFragmentComponent;

/**
 * A cms screen whose subclass builds its component (createComponent) and injects itself once the
 * component is set (startPending).
 */
public abstract class ComponentFragment<C extends CmsFragmentComponent> extends CmsFragment<C> {

    public abstract void startPending(C component);

    @Override
    public void setComponent(C component) {
        startPending(component);
    }

    /** The screen's title changed: it goes into the arguments and the toolbar. */
    public void onTitleChanged(String title) {
        onInput(title);
    }
}
