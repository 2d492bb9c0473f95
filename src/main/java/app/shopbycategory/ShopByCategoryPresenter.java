/*
 * Presenter contract for the shop-by-category module; it adds saving the page position and
 * handling product clicks to the data and page actions.
 */
package app.shopbycategory;

import app.module.ModuleDataHolder;

import com.evtetra.cms.PageActions;

import categorymodel.ShopByCategoryProductItem;

public interface ShopByCategoryPresenter extends ModuleDataHolder, PageActions {

    void setSelectedPosition(int position);

    void onProductClicked(ShopByCategoryProductItem productItem, int adapterPosition);
}
