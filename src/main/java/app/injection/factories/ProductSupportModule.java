package app.injection.factories;

/**
 * The view model of the product page's support module, the variable that ProductSupportBinding
 * holds. The binding stores it without reading any of its data, so it declares none.
 */
public class ProductSupportModule {
}
