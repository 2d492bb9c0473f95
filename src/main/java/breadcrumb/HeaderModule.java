package breadcrumb;

import app.converter.ModuleItem;

/**
 * Placeholder header item at the top of the product list.
 */
public class HeaderModule extends ModuleItem {
}
