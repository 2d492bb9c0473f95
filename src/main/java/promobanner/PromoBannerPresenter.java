/*
 * Banner presenter contract: module data and page actions, plus a click handler.
 */
package promobanner;

import app.module.ModuleDataHolder;

import com.evtetra.cms.PageActions;

public interface PromoBannerPresenter extends ModuleDataHolder, PageActions {
    void loadBanner();
}
