/*
 * Presenter contract for breadcrumbs: module data and sticky behaviour, plus height measuring and
 * a change notice.
 */
package app.plp.breadcrumbs;

import app.module.ModuleDataHolder;
import app.module.ScrollListener;
import sticky.StickyTarget;

interface BreadcrumbsPresenter extends ModuleDataHolder, StickyTarget {

    int measureHeight(ScrollListener callback);

    void onBreadcrumbsChanged();
}
