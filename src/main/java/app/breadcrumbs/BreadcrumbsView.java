package app.breadcrumbs;

import app.module.ModuleDataHolder;
import sticky.StickyBinding;

public interface BreadcrumbsView extends StickyBinding, ModuleDataHolder {

    /**
     * Update the span for the breadcrumbs given the number of parent crumbs
     * @param parentCrumbsCount the number of parent crumbs; a positive number keeps the span
     */
    void updateSpan(int parentCrumbsCount);

    /**
     * Called with the key of the crumb the user removed.
     */
    void onRemoveCrumb(BreadcrumbKey crumbKey);

    /**
     * Gives the presenter the screen it shows the crumbs on.
     */
    void attach(BreadcrumbsScreen screen);
}
