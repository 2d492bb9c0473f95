package components;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.evtetra.R;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import java.util.Set;

import app.fragment.BaseScreenFragment;
import toolbar.PageTracker;

/**
 * Base of the content screens that build their own DI component: when the fragment attaches,
 * createComponent builds it from the host's subcomponent builders and startPending injects the
 * fragment from it. The screen shows the content view (R.layout.cms).
 */
public abstract class ComponentFragment<C> extends BaseScreenFragment {

    protected C component;

    protected abstract C createComponent(SubcomponentBuilderProvider provider);

    public abstract void startPending(C component);

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentProvider) {
        component = createComponent(subcomponentProvider);
        startPending(component);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cms;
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
