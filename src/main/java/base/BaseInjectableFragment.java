package base;

import com.evtetra.R;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import app.fragment.BaseScreenFragment;

/**
 * Base of the search, listing and brands screens: when the fragment attaches, buildComponent makes
 * its DI component from the host's subcomponent builders and injectComponent injects the fragment.
 */
public abstract class BaseInjectableFragment<C> extends BaseScreenFragment {

    protected abstract C buildComponent(SubcomponentBuilderProvider builderProvider);

    public abstract void injectComponent(C component);

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentProvider) {
        injectComponent(buildComponent(subcomponentProvider));
    }

    @Override
    public int getLayoutId() {
        return R.layout.cms;
    }
}
