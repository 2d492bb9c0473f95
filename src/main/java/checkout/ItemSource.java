package checkout;

import java.util.List;

/**
 * The shipping section's items as the order review module factory (CartViewFactory) gets them:
 * the order review mediator wraps the fetched shipping options in a cartitems.CartItemSource.
 */
public interface ItemSource {

    List<?> getItems();
}
