package events;

import com.evtetra.models.bo.checkout.GroupSetBO;

/**
 * The analytics event of a cart line moved to the saved-for-later list: the line's row position,
 * its product (description, number, index in the cart, quantity, shopping category, SKN and
 * group set), as the cart's in-stock row hands them to its analytics tracker.
 */
public class SaveForLaterEvents {

    public final int position;
    public final String productDescription;
    public final String productNumber;
    public final int index;
    public final int quantity;
    public final String shoppingCategory;
    public final String skn;
    public final GroupSetBO groupSet;

    private SaveForLaterEvents(int position, String productDescription, String productNumber, int index,
                               int quantity, String shoppingCategory, String skn, GroupSetBO groupSet) {
        this.position = position;
        this.productDescription = productDescription;
        this.productNumber = productNumber;
        this.index = index;
        this.quantity = quantity;
        this.shoppingCategory = shoppingCategory;
        this.skn = skn;
        this.groupSet = groupSet;
    }

    public static SaveForLaterEvents create(int position, String productDescription, String productNumber, int index,
                                            int quantity, String shoppingCategory, String skn, GroupSetBO groupSet) {
        return new SaveForLaterEvents(position, productDescription, productNumber, index, quantity,
                shoppingCategory, skn, groupSet);
    }
}
