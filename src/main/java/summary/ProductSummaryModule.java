package summary;

import app.converter.ModuleItem;

/**
 * Product list summary line (result count) above the products.
 */
public class ProductSummaryModule extends ModuleItem {
}
