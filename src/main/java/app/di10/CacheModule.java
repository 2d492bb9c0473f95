/*
 * Provides the PageKey-keyed page content pieces: the content use case exposed as a UseCaseSource,
 * a one-minute in-memory cache, and a loader that wraps a content source first in a SharedLoader
 * and then in a ProgressLoader.
 */
package app.di10;

import cms.content.CmsContentUseCase;
import app.converter.BreadcrumbData;
import app.pages.PageKey;
import app.progress.ProgressIndicator;
import contentsource.ContentDataSource;
import pr.Cache2;
import pr.DataLoader;
import pr.MemoryCache;
import pr.ProgressLoader;
import pr.SharedLoader;
import pr.UseCaseSource;

import com.evtetra.common.di.ApplicationScope;

import java.util.concurrent.TimeUnit;

public class CacheModule {
    @ApplicationScope
    static UseCaseSource<BreadcrumbData, PageKey> provideMemoryCacheAdapter(final CmsContentUseCase useCase) {
        return useCase;
    }

    @ApplicationScope
    static Cache2<PageKey, BreadcrumbData> provideCacheTimeout() {
        // TimeUnit converts one minute to 60000 milliseconds, which is the value MemoryCache
        // receives.
        return new MemoryCache<>(TimeUnit.MINUTES.toMillis(1));
    }

    @ApplicationScope
    static DataLoader<BreadcrumbData, PageKey> provideCacheWrapper(final ContentDataSource cacheAdapter, final ProgressIndicator timeout) {
        // The SharedLoader sits inside, so the ProgressLoader is the outermost layer that callers
        // of the returned DataLoader reach first.
        SharedLoader shared = new SharedLoader<>(cacheAdapter);
        return new ProgressLoader<>(shared, timeout);
    }
}
