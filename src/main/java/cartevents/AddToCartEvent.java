package cartevents;

import app.holder.IntHolder;

/**
 * Cart event: a product was added to the cart. CheckoutAnalyticsTracker picks it out of
 * CartEventBus's events (a stream of IntHolder cart events, value being the request's status) and
 * sends the add-to-cart analytics for it.
 */
public class AddToCartEvent extends IntHolder {
    public final String productNumber;
    public final String productName;
    public final Double price;
    public final Integer quantity;
    public final String brandName;
    public final String skuSuffix;
    public final String searchKeyword;
    public final String pageName;

    public AddToCartEvent(int value, String productNumber, String productName, Double price, Integer quantity,
                          String brandName, String skuSuffix, String searchKeyword, String pageName) {
        super(value);
        this.productNumber = productNumber;
        this.productName = productName;
        this.price = price;
        this.quantity = quantity;
        this.brandName = brandName;
        this.skuSuffix = skuSuffix;
        this.searchKeyword = searchKeyword;
        this.pageName = pageName;
    }
}
