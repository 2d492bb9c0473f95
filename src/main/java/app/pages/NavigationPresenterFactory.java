/*
 * Dagger factory that builds a new LinkFactory on each get from a loader of NavigationRequest
 * keys, link data, a page id and a bottom navigation bar manager that is resolved lazily.
 */
package app.pages;

import com.evtetra.common.utils.BottomNavigationBarManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import links.LinkData;
import pr.DataLoader;
import app.converter.BreadcrumbData;

public final class NavigationPresenterFactory implements Factory<LinkFactory> {
  private final Provider<DataLoader<BreadcrumbData, NavigationRequest>> dataLoader;

  private final Provider<LinkData> linkData;

  private final Provider<String> pageId;

  private final Provider<BottomNavigationBarManager> navigationBarManager;

  private NavigationPresenterFactory(
      Provider<DataLoader<BreadcrumbData, NavigationRequest>> dataLoader,
      Provider<LinkData> linkData, Provider<String> pageId,
      Provider<BottomNavigationBarManager> navigationBarManager) {
    this.dataLoader = dataLoader;
    this.linkData = linkData;
    this.pageId = pageId;
    this.navigationBarManager = navigationBarManager;
  }

  public static NavigationPresenterFactory create(
      Provider<DataLoader<BreadcrumbData, NavigationRequest>> dataLoader,
      Provider<LinkData> linkData, Provider<String> pageId,
      Provider<BottomNavigationBarManager> navigationBarManager) {
    return new NavigationPresenterFactory(dataLoader, linkData, pageId, navigationBarManager);
  }

  /**
   * Takes a Lazy rather than a manager, so building a LinkFactory does not itself force the
   * manager to be created.
   */
  public static LinkFactory newInstance(
      DataLoader<BreadcrumbData, NavigationRequest> dataLoader, LinkData linkData, String pageId,
      Lazy<BottomNavigationBarManager> navigationBarManager) {
    return new LinkFactory(dataLoader, linkData, pageId, navigationBarManager);
  }

  @Override
  public LinkFactory get() {
    // DoubleCheck.lazy wraps the provider so the manager is fetched at most once, on first use,
    // and then reused; each get makes a fresh Lazy.
    return newInstance(dataLoader.get(), linkData.get(), pageId.get(), DoubleCheck.lazy(navigationBarManager));
  }
}
