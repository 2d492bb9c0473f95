package products;

/**
 * The product loader the checkout summary and cart module builders are handed (CartModulesBuilder,
 * CheckoutSummaryBuilder); none of them calls it yet.
 */
public class ProductLoader {

    public ProductLoader() {
    }
}
