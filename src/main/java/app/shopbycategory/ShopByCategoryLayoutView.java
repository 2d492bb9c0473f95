/*
 * View contract that the shop-by-category presenter drives: header and sub-header text, the list
 * of product pages, tab titles, and scrolling to a page by index.
 */
package app.shopbycategory;

import app.module.ModuleView;

import com.evtetra.cms.modules.modules.shopbycategory.ShopByCategoryModuleLayout;

import java.util.List;

import categorymodel.ShopByCategoryProduct;

public interface ShopByCategoryLayoutView extends ModuleView<ShopByCategoryModuleLayout> {

    void showProductList(List<ShopByCategoryProduct> prods);

    void setSubHeaderText(String subHeader);

    void setHeaderText(String header);

    void showSubHeader();

    void hideSubHeader();

    void scrollToPosition(int position);

    void hideTabs();

    void showTabs(List<String> tabTitles);
}
