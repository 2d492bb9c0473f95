package app.pages;

import com.evtetra.common.utils.BottomNavigationBarManager;
import dagger.Lazy;
import pr.DataLoader;
import app.converter.BreadcrumbData;
import links.LinkData;

/**
 * What NavigationPresenterFactory makes for a navigation page: the page's loader (keyed by
 * NavigationRequest), its link data, its page id and the bottom bar manager, which stays
 * unresolved until first asked for. No caller uses a member of it yet, so it only holds them.
 */
public class LinkFactory {
    private final DataLoader<BreadcrumbData, NavigationRequest> dataLoader;
    private final LinkData linkData;
    private final String pageId;
    private final Lazy<BottomNavigationBarManager> navigationBarManager;

    public LinkFactory(DataLoader<BreadcrumbData, NavigationRequest> dataLoader, LinkData linkData, String pageId,
            Lazy<BottomNavigationBarManager> navigationBarManager) {
        this.dataLoader = dataLoader;
        this.linkData = linkData;
        this.pageId = pageId;
        this.navigationBarManager = navigationBarManager;
    }
}
