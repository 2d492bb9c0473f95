/*
 * Presenter contract combining module data holding and page actions with loadContent.
 */
package app.tsv;

import app.module.ModuleDataHolder;

import com.evtetra.cms.PageActions;

public interface TsvPresenter extends ModuleDataHolder, PageActions {
    void loadContent();
}
