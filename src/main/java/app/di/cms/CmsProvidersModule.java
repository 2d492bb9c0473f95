/*
 * Declares the application-scoped bindings for CMS content loading. Three methods only expose an
 * existing object under another type: the ContentPageUseCaseFactory as a UseCaseSource, the
 * interactor as a Converter and the NavigationStateValidator as an ItemFilter. provideCache and
 * provideLoader build the cache and the layered loader that uses it, and provideString reads a
 * string resource from the application Context.
 */
package app.di.cms;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.adobe2.WelteRenInteractor;
import app.cms.CmsProduct;
import app.converter.BreadcrumbData;
import app.plp3.NavigationStateValidator;
import app.progress.ProgressIndicator;
import app.resources9.ResourceIdsPrimary;
import com.evtetra.cms.FilteredDispatcher;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.networkstate.NetworkState;
import app.content.ContentRequest;
import contentpages.ContentPageUseCaseFactory;
import pr.Cache2;
import pr.DataLoader;
import pr.MemoryCache;
import pr.NetworkAwareLoader;
import pr.ProgressLoader;
import pr.SharedLoader;
import pr.UseCaseSource;

public class CmsProvidersModule {

    @ApplicationScope
    static UseCaseSource<BreadcrumbData, ContentRequest> provideUseCaseSource(ContentPageUseCaseFactory contentPageUseCaseFactory) {
        return contentPageUseCaseFactory;
    }

    @ApplicationScope
    static Cache2<ContentRequest, BreadcrumbData> provideCache() {
        // Entries expire after five minutes, which toMillis turns into 300000 milliseconds.
        return new MemoryCache<>(TimeUnit.MINUTES.toMillis(5));
    }

    @ApplicationScope
    static DataLoader<BreadcrumbData, ContentRequest> provideLoader(UseCaseExecutor useCaseExecutor, Cache2<ContentRequest, BreadcrumbData> cache, NetworkState networkState,
                                                              UseCaseSource<BreadcrumbData, ContentRequest> useCaseSource, ProgressIndicator progressIndicator) {
        // The layers nest from the inside out: NetworkAwareLoader gets the executor, cache,
        // network state and source, SharedLoader wraps it, and ProgressLoader with the progress
        // indicator is outermost, so callers reach ProgressLoader first.
        return new ProgressLoader<>(
            new SharedLoader<>(
              new NetworkAwareLoader<>(
                      useCaseExecutor,
                      cache,
                      networkState,
                      useCaseSource
              )
            ),
            progressIndicator
        );
    }


    @ApplicationScope
    static Converter<CmsProduct, CharSequence> provideConverter(WelteRenInteractor interactor) {
        return interactor;
    }

    @ApplicationScope
    static String provideString(@ApplicationContext Context context) {
        return context.getString(ResourceIdsPrimary.cmsString);
    }

    /**
     * Unlike the other methods this one is not static, so a module instance must be supplied to
     * use it.
     */
    @ApplicationScope
    FilteredDispatcher.ItemFilter provideItemFilter(NavigationStateValidator navigationStateValidator) {
        return navigationStateValidator;
    }

}
