package app.di.cms;

import app.plp3.NavigationStateValidator;
import com.evtetra.cms.FilteredDispatcher;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Needs a module instance because the filter provider method is not static.
 */
public final class CmsConfigFactory implements e_2<FilteredDispatcher.ItemFilter>
{
    private final CmsProvidersModule module;
    private final j_2<NavigationStateValidator> navigationStateValidatorProvider;

    private CmsConfigFactory(CmsProvidersModule module, j_2<NavigationStateValidator> navigationStateValidatorProvider)
    {
        this.module = module;
        this.navigationStateValidatorProvider = navigationStateValidatorProvider;
    }

    public static CmsConfigFactory create(CmsProvidersModule module, j_2<NavigationStateValidator> navigationStateValidatorProvider)
    {
        return new CmsConfigFactory(module, navigationStateValidatorProvider);
    }

    public static FilteredDispatcher.ItemFilter proxyProvideItemFilter(CmsProvidersModule module, NavigationStateValidator navigationStateValidator)
    {
        // The i_2.d wrapper is applied to the filter before it is returned.
        return i_2.d(module.provideItemFilter(navigationStateValidator));
    }

    @Override
    public FilteredDispatcher.ItemFilter get()
    {
        // Reads the validator from its provider on each get.
        return i_2.d(this.module.provideItemFilter(this.navigationStateValidatorProvider.get()));
    }
}
