package app.holder;

/**
 * Cart event: the add-to-cart request with this status value succeeded; it carries the cart item's
 * id and what was added.
 */
public class CartItemUpdate extends IntHolder {
    public final String id;
    public final String shipMethod;
    public final double price;
    public final int quantity;
    public final String brandName;
    public final String brandId;
    public final String skn;
    public final String title;
    public final String itemSkn;

    public CartItemUpdate(String id, String shipMethod, double price, int quantity, int value,
                          String brandName, String brandId, String skn, String title, String itemSkn) {
        super(value);
        this.id = id;
        this.shipMethod = shipMethod;
        this.price = price;
        this.quantity = quantity;
        this.brandName = brandName;
        this.brandId = brandId;
        this.skn = skn;
        this.title = title;
        this.itemSkn = itemSkn;
    }
}
