/*
 * Collects checkout order details through chained setters and turns them into an
 * OrderAnalyticsModel in build(). Setters store caller values, with the price setters also keeping
 * text formatted by CheckoutMessageHelper and line items converted one by one through
 * LineItemConverter. build() then reads the remaining values from the injected collaborators at
 * call time and passes everything to the model constructor, picking QA or PROD from the build
 * configuration. Values never set reach the model as null, 0.0 or false, and one builder can be
 * built more than once, each build reflecting its current state.
 */
package app.order;

import app.checkout3.CheckoutMessageHelper;
import app.checkout5.BuildInfoProvider;
import app.checkout8.CheckoutPathManager;
import app.checkout8.UserAuthInfo;
import config.AppConfiguration;
import config.BuildConfigProvider;
import app.environment.Environment2;
import app.order.analytics.ProductOrderAnalyticsModel;

import com.evtetra.models.bo.checkout.LineItemBO;

import coupon.analytics.OrderAnalyticsModel;

import java.util.ArrayList;
import java.util.List;

public class OrderRequestBuilder {

    String paymentToken;
    boolean sameDayDelivery;
    String giftMessage;
    String comments;
    List<ProductOrderAnalyticsModel> lineItems;
    String channel;
    String orderNumber;
    String billingCode;
    String storeId;
    String customerId;
    String discountText;
    /**
     * Each private amount here and below is written only by its setter, together with its
     * formatted text field, so number and text stay in step.
     */
    private double discount;
    String shippingText;
    private double shipping;
    String taxText;
    private double tax;
    String currency;
    String total;
    String couponCode;
    String quantityText;
    String accessToken;
    String pathIndicator;
    String sessionId;
    boolean expressCheckout;

    private final UserAuthInfo cartService;
    private final BuildInfoProvider priceCalculator;
    private final AppConfiguration checkoutService;
    private final CheckoutPathManager configService;
    private final CheckoutMessageHelper formatter;
    private final LineItemConverter lineItemConverter;
    private final BuildConfigProvider environment;

    /**
     * Takes all collaborators once; they are read at build() time and by the price and line-item
     * setters.
     */
    public OrderRequestBuilder(UserAuthInfo cartService,
                               BuildInfoProvider priceCalculator,
                               AppConfiguration checkoutService,
                               CheckoutPathManager configService,
                               CheckoutMessageHelper formatter,
                               LineItemConverter lineItemConverter,
                               BuildConfigProvider environment) {
        this.cartService = cartService;
        this.priceCalculator = priceCalculator;
        this.checkoutService = checkoutService;
        this.configService = configService;
        this.formatter = formatter;
        this.lineItemConverter = lineItemConverter;
        this.environment = environment;
    }

    private void loadSessionId() {
        sessionId = priceCalculator.getBuildInfo();
    }

    private void loadPathIndicator() {
        pathIndicator = configService.getCheckoutPath().pathIndicator;
    }

    private void loadTotal() {
        total = checkoutService.getTotal();
    }

    private void loadCurrency() {
        currency = cartService.customerNumber();
    }

    private void loadAccessToken() {
        accessToken = cartService.customerType(true);
    }


    /**
     * The loaders run first so that currency and total, read from the collaborators at this
     * moment, are current when the model is built; they overwrite whatever those fields held
     * before.
     */
    public OrderAnalyticsModel build() {
        loadPathIndicator();
        loadSessionId();
        loadCurrency();
        loadAccessToken();
        loadTotal();

        // The first argument comes straight from AppConfiguration, the second from setCustomerId;
        // argument order must match the OrderAnalyticsModel constructor.
        return new OrderAnalyticsModel(
                checkoutService.getCustomerId(),
                customerId,
                shippingText,
                shipping,
                taxText,
                tax,
                discountText,
                discount,
                currency,
                total,
                paymentToken,
                sameDayDelivery,
                channel,
                orderNumber,
                billingCode,
                storeId,
                giftMessage,
                comments,
                lineItems,
                environment.isQa() ? Environment2.QA : Environment2.PROD
        );
    }

    public OrderRequestBuilder setSameDayDelivery(boolean sameDayDelivery) {
        this.sameDayDelivery = sameDayDelivery;
        return this;
    }

    public OrderRequestBuilder setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public OrderRequestBuilder setExpressCheckout(boolean expressCheckout) {
        this.expressCheckout = expressCheckout;
        return this;
    }

    public OrderRequestBuilder setLineItems(List<LineItemBO> lineItems) {
        // A new list replaces any earlier one, so repeated calls do not accumulate; three
        // LineItemBOs yield three converted models in the same order, an empty input gives an
        // empty list, and a null input throws on size().
        this.lineItems = new ArrayList<ProductOrderAnalyticsModel>();

        for (int i = 0; i < lineItems.size(); i++) {
            this.lineItems.add(this.lineItemConverter.convert(lineItems.get(i)));
        }

        return this;
    }

    public OrderRequestBuilder setQuantity(int quantity) {
        // Stores the count as text, so 2 becomes "2".
        quantityText = String.valueOf(quantity);
        return this;
    }

    public OrderRequestBuilder setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public OrderRequestBuilder setTax(double tax) {
        this.tax = tax;
        // Amount and text are overwritten together; a later call replaces both.
        this.taxText = formatter.formatPrice(tax);
        return this;
    }

    public OrderRequestBuilder setShipping(double shipping) {
        this.shipping = shipping;
        this.shippingText = formatter.formatPrice(shipping);

        return this;
    }

    public OrderRequestBuilder setDiscount(double discount) {
        this.discount = discount;
        this.discountText = formatter.formatPrice(discount);
        return this;
    }

    public OrderRequestBuilder setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public OrderRequestBuilder setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
        return this;
    }

    public OrderRequestBuilder setBillingCode(String billingCode) {
        this.billingCode = billingCode;
        return this;
    }

    public OrderRequestBuilder setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public OrderRequestBuilder setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
        return this;
    }
}
