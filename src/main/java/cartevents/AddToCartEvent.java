package cartevents;

/**
 * An item added to the cart, as the checkout analytics tracker (com.evtetra.analytics
 * CheckoutAnalyticsTracker) reads it from the cart's events: the product's number (the SKU, whose
 * first token is the product id), name, brand, price and quantity, the SKU suffix the tracked SKU
 * is rebuilt with, the search keyword that led to the product and the page it was added from.
 */
public class AddToCartEvent {

    public final String productNumber;
    public final String productName;
    public final String brandName;
    public final Double price;
    public final Integer quantity;
    public final String skuSuffix;
    public final String searchKeyword;
    public final String pageName;

    public AddToCartEvent(String productNumber, String productName, String brandName, Double price,
            Integer quantity, String skuSuffix, String searchKeyword, String pageName) {
        this.productNumber = productNumber;
        this.productName = productName;
        this.brandName = brandName;
        this.price = price;
        this.quantity = quantity;
        this.skuSuffix = skuSuffix;
        this.searchKeyword = searchKeyword;
        this.pageName = pageName;
    }
}
