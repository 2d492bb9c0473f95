/*
 * Holds four providers, checked for null once at construction. On each create call it pairs the
 * given cart with the values those providers return at that moment, checking each value for null
 * before building the summary builder.
 */
package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CartBO;
import javax.inject.Provider;

/**
 * Makes a CheckoutSummaryBuilder3 per cart, resolving every provider at create time.
 */
public class CartSummaryFactory {
    private final Provider<PriceFormatter> priceFormatter;
    private final Provider<Context> context;
    private final Provider<GetCustomerServiceNumber> customerServiceNumber;
    private final Provider<HtmlTextConverter> htmlConverter;

    public CartSummaryFactory(Provider<PriceFormatter> priceFormatter, Provider<Context> context,
                              Provider<GetCustomerServiceNumber> customerServiceNumber, Provider<HtmlTextConverter> htmlConverter) {
        this.priceFormatter = checkNotNull(priceFormatter, 1);
        this.context = checkNotNull(context, 2);
        this.customerServiceNumber = checkNotNull(customerServiceNumber, 3);
        this.htmlConverter = checkNotNull(htmlConverter, 4);
    }

    /**
     * Passes the value through or throws NullPointerException naming the index. In create, index 1
     * is the cart and 2 to 5 are the resolved price formatter, context, customer service number
     * and HTML converter.
     */
    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }

    /**
     * A null cart fails before any provider is asked for its value, because Java evaluates
     * arguments left to right.
     */
    public CheckoutSummaryBuilder3 create(CartBO cart) {
        return new CheckoutSummaryBuilder3(checkNotNull(cart, 1),
                checkNotNull(priceFormatter.get(), 2),
                checkNotNull(context.get(), 3),
                checkNotNull(customerServiceNumber.get(), 4),
                checkNotNull(htmlConverter.get(), 5)
        );
    }
}
