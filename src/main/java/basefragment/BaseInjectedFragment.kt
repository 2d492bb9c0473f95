package basefragment

import app.fragment.BaseScreenFragment
import com.evtetra.R
import com.evtetra.common.di.SubcomponentBuilderProvider

/**
 * Base of the screens that build their own DI component: when the fragment attaches,
 * createComponent makes it from the host's subcomponent builders and injectComponent injects the
 * fragment. The screen shows the content view (R.layout.cms).
 */
abstract class BaseInjectedFragment<C> : BaseScreenFragment() {

    protected abstract fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): C

    abstract fun injectComponent(component: C)

    /**
     * Whether the screen's content has been loaded.
     */
    abstract fun isLoaded(): Boolean

    override fun injectDependencies(subcomponentProvider: SubcomponentBuilderProvider) {
        injectComponent(createComponent(subcomponentProvider))
    }

    override fun getLayoutId(): Int = R.layout.cms
}
