package contentsource;

import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;

import app.converter.BreadcrumbData;
import app.pages.PageKey;
import pr.Cache2;
import pr.NetworkAwareLoader;
import pr.UseCaseSource;

/**
 * Loads content pages by PageKey: from the page cache when it holds the page, else through the
 * page use cases while a network is there. CacheModule wraps it in the shared and progress
 * loaders.
 */
public class ContentDataSource extends NetworkAwareLoader<BreadcrumbData, PageKey> {

    public ContentDataSource(UseCaseExecutor executor, Cache2<PageKey, BreadcrumbData> cache, NetworkState networkState, UseCaseSource<BreadcrumbData, PageKey> pageSource) {
        super(executor, cache, networkState, pageSource);
    }
}
