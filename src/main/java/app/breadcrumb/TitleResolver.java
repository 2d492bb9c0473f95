/*
 * Contract for turning a delivered product list and its navigation state into title entries on a
 * CmsPresenter.
 */
package app.breadcrumb;

import app.product3.ProductList2;

import com.evtetra.cms.CmsPresenter;
import com.evtetra.common.model.bo.productlist.NavigationState;

public interface TitleResolver {
    void resolveTitle(ProductList2 product, NavigationState state, CmsPresenter logger);
}
