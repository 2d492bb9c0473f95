package plp.di;

import com.evtetra.common.model.bo.productlist.NavigationState;

/**
 * Screen module of the brands page: holds the navigation state the page was opened with.
 */
public class BrandsScreenModule {
  private final NavigationState navigationState;

  public BrandsScreenModule(final NavigationState navigationState) {
    this.navigationState = navigationState;
  }

  public NavigationState getNavigationState() {
    return navigationState;
  }
}
