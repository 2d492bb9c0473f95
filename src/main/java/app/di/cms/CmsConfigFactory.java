/*
 * Dagger Factory that supplies the FilteredDispatcher.ItemFilter binding by passing a
 * NavigationStateValidator to CmsProvidersModule.provideItemFilter, which hands the validator back
 * as the filter. Unlike the static module methods, provideItemFilter is an instance method, so
 * this factory must hold the module instance.
 */
package app.di.cms;

import app.plp3.NavigationStateValidator;
import com.evtetra.cms.FilteredDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsConfigFactory implements Factory<FilteredDispatcher.ItemFilter>
{
    private final CmsProvidersModule module;
    private final Provider<NavigationStateValidator> navigationStateValidatorProvider;

    private CmsConfigFactory(CmsProvidersModule module, Provider<NavigationStateValidator> navigationStateValidatorProvider)
    {
        this.module = module;
        this.navigationStateValidatorProvider = navigationStateValidatorProvider;
    }

    public static CmsConfigFactory create(CmsProvidersModule module, Provider<NavigationStateValidator> navigationStateValidatorProvider)
    {
        return new CmsConfigFactory(module, navigationStateValidatorProvider);
    }

    public static FilteredDispatcher.ItemFilter proxyProvideItemFilter(CmsProvidersModule module, NavigationStateValidator navigationStateValidator)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the filter before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideItemFilter(navigationStateValidator));
    }

    @Override
    public FilteredDispatcher.ItemFilter get()
    {
        // The validator is fetched from its provider on every call, and a null result is rejected
        // with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(this.module.provideItemFilter(this.navigationStateValidatorProvider.get()));
    }
}
