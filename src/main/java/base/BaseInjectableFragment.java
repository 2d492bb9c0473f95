package base;

import cms.fragment.CmsFragment;
import cms.fragment.CmsFragmentComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

/**
 * Base of the search, listing and brands screens: CMS screens whose builders take the title, grid,
 * Glide and product list config modules. When the fragment attaches, buildComponent makes its DI
 * component from the host's subcomponent builders (the CMS screen's createComponent) and
 * injectComponent injects the fragment from it (setComponent); the component hands the CMS screen
 * its controller and view.
 */
public abstract class BaseInjectableFragment<C extends CmsFragmentComponent> extends CmsFragment<C> {

    protected abstract C buildComponent(SubcomponentBuilderProvider builderProvider);

    public abstract void injectComponent(C component);

    @Override
    protected C createComponent(SubcomponentBuilderProvider providers) {
        return buildComponent(providers);
    }

    @Override
    public void setComponent(C component) {
        injectComponent(component);
    }

    /**
     * A title that the screen sets once its view is there (the brands screen's own, after the base has
     * set up the toolbar from its arguments) shows in the toolbar too.
     */
    @Override
    protected void setTitle(String title) {
        super.setTitle(title);
        if (getView() != null && getActivity() != null) {
            toolbar.PageTracker.INSTANCE.setTitle(getActivity(), title);
        }
    }
}
