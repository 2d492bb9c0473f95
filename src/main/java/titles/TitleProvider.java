package titles;

import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CartBO;

import java.math.BigDecimal;

import app.cart7.OrderRepository;
import resource.Resource;

/**
 * The subtitle of a checkout step: the cart total of the cart as it is cached now, formatted as a
 * price; empty while no cart data is cached.
 */
public class TitleProvider {

    private final OrderRepository cartRepository;
    private final PriceFormatter priceFormatter;

    public TitleProvider(OrderRepository cartRepository, PriceFormatter priceFormatter) {
        this.cartRepository = cartRepository;
        this.priceFormatter = priceFormatter;
    }

    public String getTitle() {
        Resource<CartBO> cart = cartRepository.getCachedCart();
        if (cart == null || cart.getData() == null) {
            return "";
        }
        return priceFormatter.format(BigDecimal.valueOf(cart.getData().cartTotal));
    }
}
