package breadcrumbtitle;

import app.converter.ModuleItem;

/**
 * Title line shown above the product list breadcrumbs.
 */
public class BreadcrumbTitleModule extends ModuleItem {
}
