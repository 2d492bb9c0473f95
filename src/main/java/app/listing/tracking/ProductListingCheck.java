/*
 * Returns true only when the breadcrumb has primary or secondary content and at least one module
 * typed PRODUCT_LISTING; with neither content, the modules are never read.
 */
package app.listing.tracking;

import app.converter.BreadcrumbData;
import app.converter.ModuleItem;

public class ProductListingCheck {
    public static boolean hasProductListing(BreadcrumbData breadcrumb) {
        if (breadcrumb.getPrimaryContent() != null || breadcrumb.getSecondaryContent() != null) {
            for (ModuleItem item : breadcrumb.getModules()) {
                if ("PRODUCT_LISTING".equals(item.moduleType)) {
                    return true;
                }
            }
        }
        return false;
    }
}
