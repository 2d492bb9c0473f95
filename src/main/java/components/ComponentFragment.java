package components;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import cms.fragment.CmsFragment;
import cms.fragment.CmsFragmentComponent;

import java.util.Set;

import toolbar.PageTracker;

/**
 * Base of the content screens that build their own DI component: CMS screens, as
 * cms.fragment.CmsFragment shows them. When the fragment attaches, createComponent builds the
 * component from the host's subcomponent builders and startPending injects the fragment from it
 * (setComponent); the component hands the CMS screen its controller and view.
 */
public abstract class ComponentFragment<C extends CmsFragmentComponent> extends CmsFragment<C> {

    protected abstract C createComponent(SubcomponentBuilderProvider provider);

    public abstract void startPending(C component);

    @Override
    public void setComponent(C component) {
        startPending(component);
    }

    /**
     * Shows a title that the content itself supplies in the toolbar.
     */
    public void onTitleChanged(String title) {
        setTitle(title);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PageTracker.INSTANCE.setTitle(activity, title);
        }
    }

    /**
     * The observers follow this fragment's lifecycle from its next creation on.
     */
    public void addObservers(Set<LifecycleObserver> observers) {
        setLifecycleObservers(observers);
    }
}
