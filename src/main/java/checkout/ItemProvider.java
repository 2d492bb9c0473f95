package checkout;

import java.util.List;

/**
 * The payment offer section's items as the order review module factory (CartViewFactory) gets
 * them: the order review mediator wraps the offer groups in a cartitems.ListItemSource.
 */
public interface ItemProvider {

    List<?> getItems();
}
