package plp.di;

import com.evtetra.cms.StateListener;
import com.evtetra.common.model.bo.productlist.NavigationState;

import app.plp2.ProductListPresenter;

/**
 * Screen module of a product list page: holds the navigation state the page was opened with.
 */
public class PlpSource {
  private final NavigationState navigationState;

  public PlpSource(final NavigationState navigationState) {
    this.navigationState = navigationState;
  }

  public NavigationState getNavigationState() {
    return navigationState;
  }

  /** The list presenter is the page's cms state listener. */
  public static StateListener asStateListener(final ProductListPresenter presenter) {
    return presenter;
  }
}
