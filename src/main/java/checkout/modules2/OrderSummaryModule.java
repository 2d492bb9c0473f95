/*
 * Order-summary checkout module holding the summary rows (ModuleBase text and amount pairs), a
 * formatted total label, inclusion flags, a promotion message and a header, all parceled, compared
 * and hashed field by field. OrderSummaryBuilder assembles one from a CartBO. Setters store
 * options. Each add* method subscribes an RxJava chain over the cart as it stands at that call and
 * stores one deferred row for each value found. build() lists shipping rows first, then those
 * stored rows, and formats the total. Because add* reads the cart when it is called, setCart must
 * come before the add* calls and before build().
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Function;
import com.evtetra.common.utils.ParcelableUtils;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.ShippingBO;

import cart.CartLine;

import app.resources4.ResourceIds;
import app.checkout.shipping.CarrierCatalog;
import shipping.ShippingLabelFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderSummaryModule extends CheckoutModule {

    public static final Creator<OrderSummaryModule> CREATOR = new Creator<OrderSummaryModule>() {
        @Override
        public OrderSummaryModule createFromParcel(Parcel in) {
            return new OrderSummaryModule(in);
        }

        @Override
        public OrderSummaryModule[] newArray(int size) {
            return new OrderSummaryModule[size];
        }
    };


    /**
     * Private, with isEstimated() as its accessor; it is the last value in the parcel.
     */
    private final boolean estimated;
    /**
     * May be null through the public constructor; equals, hashCode and the parcel handle null, and
     * a null list is read back as null.
     */
    public final List<ModuleBase> items;
    /**
     * Must be non-null: equals and hashCode call methods on it directly, and the parcel reader
     * uses readNonNullString. build() fills it with the formatted cart or estimate total.
     */
    public final String summaryLabel;
    /**
     * build() fills this from cart.totalSavings. equals compares it exactly, so two totals that
     * differ only in the last bit are unequal.
     */
    public final double totalAmount;
    public final boolean includesDelivery;
    public final boolean includesTax;
    public final boolean includesHandling;
    public final boolean includesCredit;
    /**
     * Unlike most fields these two are mutable, so they can change after construction while the
     * object is in a hashed collection.
     */
    public boolean promoted;
    public String promotionMessage;
    public final String headerText;

    public OrderSummaryModule(List<ModuleBase> items, String summaryLabel, double totalAmount, boolean includesDelivery, boolean includesTax, boolean includesHandling, boolean includesCredit, String promotionMessage, boolean promoted, String headerText, boolean estimated) {
        super("CHECKOUT_ORDER_REVIEW_SUMMARY_MODULE_IDENTIFIER");
        this.items = items;
        this.summaryLabel = summaryLabel;
        this.totalAmount = totalAmount;
        this.includesDelivery = includesDelivery;
        this.includesTax = includesTax;
        this.includesHandling = includesHandling;
        this.includesCredit = includesCredit;
        this.promotionMessage = promotionMessage;
        this.promoted = promoted;
        this.headerText = headerText;
        this.estimated = estimated;
    }

    public boolean isEstimated() {
        return estimated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderSummaryModule)) return false;
        if (!super.equals(o)) return false;

        OrderSummaryModule that = (OrderSummaryModule) o;

        if (includesDelivery != that.includesDelivery) return false;
        if (includesTax != that.includesTax) return false;
        if (includesHandling != that.includesHandling) return false;
        if (includesCredit != that.includesCredit) return false;
        if (estimated != that.estimated) return false;
        if (promoted != that.promoted) return false;
        if (!summaryLabel.equals(that.summaryLabel)) return false;
        if (totalAmount != that.totalAmount) return false;
        if (items != null ? !items.equals(that.items) : that.items != null) return false;
        if (promotionMessage != null ? !promotionMessage.equals(that.promotionMessage) : that.promotionMessage != null) return false;
        return headerText != null ? headerText.equals(that.headerText) : that.headerText == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        result = 31 * result + summaryLabel.hashCode();
        // Folds the 64 raw bits of the double into an int by XORing the high half into the low
        // half, the same result as Double.hashCode.
        temp = Double.doubleToLongBits(totalAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (includesDelivery ? 1 : 0);
        result = 31 * result + (includesTax ? 1 : 0);
        result = 31 * result + (includesHandling ? 1 : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (includesCredit ? 1 : 0);
        result = 31 * result + (estimated ? 1 : 0);
        result = 31 * result + (promotionMessage != null ? promotionMessage.hashCode() : 0);
        result = 31 * result + (promoted ? 1 : 0);
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then this class's fields in a fixed order that the Parcel constructor
        // reads back in the same sequence; a new field must be appended at the same position on
        // both sides.
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeString(summaryLabel, dest);
        dest.writeDouble(totalAmount);
        dest.writeByte((byte) (includesDelivery ? 1 : 0));
        dest.writeByte((byte) (includesTax ? 1 : 0));
        dest.writeByte((byte) (includesHandling ? 1 : 0));
        dest.writeTypedList(items);
        dest.writeByte((byte) (includesCredit ? 1 : 0));
        dest.writeString(promotionMessage);
        dest.writeByte((byte) (promoted ? 1 : 0));
        dest.writeString(headerText);
        dest.writeByte((byte) (estimated ? 1 : 0));
    }

    protected OrderSummaryModule(Parcel in) {
        super(in);
        // summaryLabel is paired with the ParcelableUtils non-null reader, while promotionMessage
        // and headerText use plain Parcel strings that may be null; each read must match its
        // writer.
        summaryLabel = ParcelableUtils.readNonNullString(in);
        totalAmount = in.readDouble();
        includesDelivery = in.readByte() != 0;
        includesTax = in.readByte() != 0;
        includesHandling = in.readByte() != 0;
        // Elements are rebuilt through ModuleBase.CREATOR, so each comes back as a plain
        // ModuleBase.
        items = in.createTypedArrayList(ModuleBase.CREATOR);
        includesCredit = in.readByte() != 0;
        promotionMessage = in.readString();
        promoted = in.readByte() != 0;
        headerText = in.readString();
        estimated = in.readByte() != 0;
    }

    /**
     * One summary row. For rows built by the builder, identifier holds the row text and label
     * holds the formatted amount. Both must be non-null because equals, hashCode and the parcel
     * reader rely on it.
     */
    public static class ModuleBase implements Parcelable {

        public final String identifier;
        public final String label;

        public ModuleBase(String identifier, String label) {
            this.identifier = identifier;
            this.label = label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ModuleBase that = (ModuleBase) o;

            if (!identifier.equals(that.identifier)) return false;
            return label.equals(that.label);

        }

        @Override
        public int hashCode() {
            int result = identifier.hashCode();
            result = 31 * result + label.hashCode();
            return result;
        }

        public static final Creator<ModuleBase> CREATOR = new Creator<ModuleBase>() {
            @Override
            public ModuleBase createFromParcel(Parcel in) {
                return new ModuleBase(in);
            }

            @Override
            public ModuleBase[] newArray(int size) {
                return new ModuleBase[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeString(identifier, dest);
            ParcelableUtils.writeString(label, dest);
        }

        protected ModuleBase(Parcel in) {
            this.identifier = ParcelableUtils.readNonNullString(in);
            this.label = ParcelableUtils.readNonNullString(in);
        }

    }

    /**
     * extraItems is only ever appended to, so rows added before one build() also appear in any
     * later build() from the same builder.
     */
    public static class OrderSummaryBuilder {
        private final CarrierCatalog shippingCarriers;
        private final ShippingLabelFactory itemFactory;
        private final PriceFormatter priceFormatter;
        /**
         * Used to resolve string resources and to read the launching intent's extras.
         */
        private final AppCompatActivity context;
        // Lines added by the add* calls, appended after the shipping lines on build()
        private final List<Function<CartBO, ModuleBase>> extraItems = new ArrayList<>();
        private CartBO cart;
        private String title;
        private boolean includeHandling;
        private boolean extendedLabels;
        private boolean includeDelivery;
        private boolean includeTax;
        private String message;
        private boolean useEstimate;
        private boolean promoted;
        /**
         * Holds every add* subscription; build() clears it, which disposes any chain that is still
         * running.
         */
        private io.reactivex.rxjava3.disposables.CompositeDisposable subscriber = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        private boolean includeCredit;

        public OrderSummaryBuilder(CarrierCatalog carrierCatalog, ShippingLabelFactory shippingLabelFactory, PriceFormatter priceFormatter, AppCompatActivity context) {
            this.shippingCarriers = carrierCatalog;
            this.itemFactory = shippingLabelFactory;
            this.priceFormatter = priceFormatter;
            this.context = context;
        }

        /**
         * Looks up the cart's promotion of the given type, which can yield at most one row. The
         * row label comes from the message resource, and the amount is the formatted discount
         * placed into the delivery-price resource. Both use extendedLabels as the separator flag
         * rather than a caller argument.
         */
        private void addPromotion(final String type, int message) {
            subscriber.add(cartSource().map(CartLine::new).flatMap(cartLine -> cartLine.findPromotion(type)).map(cartLine -> BigDecimal.valueOf(cartLine.getDiscountAmount())).map(priceFormatter::format)
                    .map(price -> createDeliveryLine(message, price)).subscribe(this::addLine, this::logError));
        }

        /**
         * The label is formatted once, at call time. Each cost whose name equals name becomes its
         * own row, so two matching costs give two rows and none gives nothing.
         */
        private OrderSummaryBuilder addNamedItem(String name, String label) {
            subscriber.add(cartSource().map(CartLine::new).flattenAsObservable(CartLine::getCosts).filter(item -> name.equals(item.name)).map(item -> BigDecimal.valueOf(item.amount))
                    .map(priceFormatter::format).map(value -> androidx.core.util.Pair.create(label, value)).subscribe(this::addLine, this::logError));
            return this;
        }

        /**
         * Copies the shipping rows and then applies each stored factory to the current cart;
         * factories stored by addLine ignore the cart and return their captured pair as a row.
         */
        private List<ModuleBase> appendExtras(List<ModuleBase> items) {
            List<ModuleBase> ret = new ArrayList<>(items);
            for (Function<CartBO, ModuleBase> moduleFactory : extraItems) {
                ret.add(moduleFactory.apply(cart));
            }
            return ret;
        }

        /**
         * A null or empty title falls back to the default order-summary title resource.
         */
        private String resolveTitle() {
            if (ReferenceCheckerHelper.isNullOrEmpty(title)) {
                return context.getString(ResourceIds.item_details_order_summary_root);
            }
            return title;
        }

        /**
         * extraInfo fills the resource's format argument only when it has text. With the separator
         * flag, the result is wrapped again in the separator resource. formatLabel passes none (null).
         */
        private String formatAmount(int labelRes, String extraInfo, boolean addSeparator) {
            String formatted;
            if (ReferenceCheckerHelper.hasNonBlankText(extraInfo)) {
                formatted = context.getString(labelRes, extraInfo);
            } else {
                formatted = context.getString(labelRes);
            }
            return addSeparator ? context.getString(ResourceIds.item_details_order_summary_separator, formatted) : formatted;
        }

        private String formatLabel(int labelRes, boolean addSeparator) {
            return formatAmount(labelRes, null, addSeparator);
        }

        /**
         * A null or empty message falls back to the default savings message resource.
         */
        private String resolveMessage() {
            if (ReferenceCheckerHelper.isNullOrEmpty(message)) {
                return context.getString(ResourceIds.item_details_amount_savings_now_message);
            }
            return message;
        }

        /**
         * Adds a row only when the cart has a discount. A minus sign is put in front of the
         * formatted amount, so a formatted "4.00" becomes "-4.00". avoidSeparator is passed
         * unchanged as formatLabel's addSeparator flag, so true wraps the label in the separator
         * resource.
         */
        public OrderSummaryBuilder addDiscount(final boolean avoidSeparator) {
            subscriber.add(cartSource().map(CartLine::new).flatMap(CartLine::getDiscount).map(cartLine -> new BigDecimal(cartLine.amount)).map(priceFormatter::format)
                    .map(value -> "-" + value).map(value -> createInsuranceLine(avoidSeparator, value)).subscribe(this::addLine, this::logError));
            return this;
        }

        /**
         * Maybe.fromCallable reads the cart field when subscribed, which happens inside the add*
         * call. If it returns null, RxJava 3 completes the Maybe empty, so no row is added.
         */
        private io.reactivex.rxjava3.core.Maybe<CartBO> cartSource() {
            return io.reactivex.rxjava3.core.Maybe.fromCallable(this::getCart);
        }

        /**
         * cart must be non-null, and build() already reads from it before this call. A cart with
         * no shipping entries gives no shipping rows.
         */
        private List<ModuleBase> getShippingItems() {
            if (ReferenceCheckerHelper.hasItems(cart.shippingBOList)) {
                return buildShippingItems(cart);
            }
            return Collections.emptyList();
        }

        private androidx.core.util.Pair<String, String> createInsuranceLine(boolean avoidSeparator, String value) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.item_details_order_summary_delivery_insurance, avoidSeparator), value);
        }

        private androidx.core.util.Pair<String, String> createWasteLine(boolean avoidSeparator, String price) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.item_details_order_summary_waste, avoidSeparator), price);
        }

        private androidx.core.util.Pair<String, String> createPaypalLine(boolean avoidSeparator, String price) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.item_details_order_summary_paypal_credit, avoidSeparator), price);
        }

        private androidx.core.util.Pair<String, String> createTaxLine(boolean avoidSeparator, String price) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.item_details_order_summary_tax, avoidSeparator), price);
        }

        private androidx.core.util.Pair<String, String> createRecyclingLine(boolean avoidSeparator, String price) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.item_details_order_summary_recycling, avoidSeparator), price);
        }

        private androidx.core.util.Pair<String, String> createDisposalLine(boolean avoidSeparator, String price) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.item_details_order_summary_disposal, avoidSeparator), price);
        }

        private androidx.core.util.Pair<String, String> createDeliveryLine(int label, String extra) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(label, extendedLabels), formatAmount(ResourceIds.item_details_order_summary_delivery_price, extra, extendedLabels));
        }

        /**
         * If this returns null, Maybe.fromCallable completes empty, so addCredit adds no row.
         */
        private Double getCreditTotal() throws Exception {
            return cart.creditTotal;
        }

        private androidx.core.util.Pair<String, String> createCreditLine(boolean avoidSeparator, String value) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.item_details_order_summary_credit_line, avoidSeparator), value);
        }

        private androidx.core.util.Pair<String, String> createTradeInLine(boolean avoidSeparator, String value) throws Exception {
            return androidx.core.util.Pair.create(formatLabel(ResourceIds.my_acc_label_trade_in, avoidSeparator), value);
        }

        private CartBO getCart() throws Exception {
            return cart;
        }

        /**
         * A failure in any add* chain is only logged; that row is skipped and build() still
         * succeeds.
         */
        private void logError(Throwable throwable) {
            timber.log.Timber.e(throwable);
        }

        /**
         * Walks the catalog's carrier names in order and lists the cart's shipments for each, so
         * only shipments returned for a catalog name appear. Each row's text is the factory's
         * label, built from the index and extendedLabels, and its amount is the factory's shipping
         * total.
         */
        private List<ModuleBase> buildShippingItems(CartBO cart) {
            List<ModuleBase> shippingItems = new ArrayList<>(cart.shippingBOList.size());
            for (String carrier : shippingCarriers.getCarrierNames()) {
                List<ShippingBO> shippingList = cart.findShippingBOsByName(carrier);
                // -1 marks a single shipment, otherwise shipments are numbered from 1
                int index = shippingList.size() == 1 ? -1 : 1;
                for (ShippingBO shipping : shippingList) {
                    shippingItems.add(new ModuleBase(itemFactory.formatShippingLabel(shipping, index, extendedLabels), itemFactory.formatShippingTotal(shipping)));
                    // For example, three shipments for one carrier get indexes 1, 2, 3; a lone
                    // shipment keeps -1.
                    index++;
                }
            }
            return shippingItems;
        }

        /**
         * Stores a factory rather than a row so rows are created at build() time; the parameter is
         * the (text, amount) pair, not the summary title.
         */
        private void addLine(androidx.core.util.Pair<String, String> title) {
            extraItems.add(cart -> new ModuleBase(title.first, title.second));
        }

        /**
         * Each cost named exactly CA_ELECTRONIC_WASTE_RECYCLING becomes a row through
         * createWasteLine.
         */
        public OrderSummaryBuilder addRecyclingFee(final boolean avoidSeparator) {
            subscriber.add(cartSource().map(CartLine::new).flattenAsObservable(CartLine::getCosts).filter(item -> "CA_ELECTRONIC_WASTE_RECYCLING".equals(item.name)).map(item -> new BigDecimal(item.amount))
                    .map(priceFormatter::format).map(price -> createWasteLine(avoidSeparator, price)).subscribe(this::addLine, this::logError));
            return this;
        }

        public OrderSummaryBuilder addRetailDelivery(boolean avoidSeparator) {
            // The label is resolved now, so setExtendedLabels has no effect on it afterwards.
            return addNamedItem("CO_RETAIL_DELIVERY", formatLabel(ResourceIds.item_details_order_summary_retail_delivery, avoidSeparator));
        }

        public OrderSummaryBuilder addPaypalDiscount(final boolean avoidSeparator) {
            // The row is considered only when the intent extra is true or missing, since the
            // default is true. Otherwise nothing is subscribed and the builder is returned
            // unchanged.
            if (context.getIntent().getBooleanExtra("express_paypal_expose_user_data", true)) {
                subscriber.add(cartSource().map(CartLine::new).flatMap(CartLine::getPaypalCredit).map(cartLine -> new BigDecimal(cartLine.amount)).map(priceFormatter::format)
                        .map(price -> "-" + price).map(price -> createPaypalLine(avoidSeparator, price)).subscribe(this::addLine, this::logError));
            }
            return this;
        }

        public OrderSummaryBuilder addTax(final boolean avoidSeparator) {
            // The name match is exact and case-sensitive, so only a cost named "tax" qualifies;
            // each match adds a row.
            subscriber.add(cartSource().map(CartLine::new).flattenAsObservable(CartLine::getCosts).filter(item -> "tax".equals(item.name)).map(item -> new BigDecimal(item.amount)).map(priceFormatter::format)
                    .map(price -> createTaxLine(avoidSeparator, price)).subscribe(this::addLine, this::logError));
            return this;
        }

        public OrderSummaryBuilder addGiftCard(final boolean avoidSeparator) {
            // A gift-card total of exactly 0 is dropped; any other value, negative included, is
            // formatted and labeled through createRecyclingLine.
            subscriber.add(cartSource().map(CartLine::new).flatMapSingle(CartLine::getGiftCardTotal).filter(amount -> amount != 0).map(BigDecimal::new).map(priceFormatter::format)
                    .map(price -> createRecyclingLine(avoidSeparator, price)).subscribe(this::addLine, this::logError));
            return this;
        }

        public OrderSummaryBuilder addMnRetailDelivery(final boolean avoidSeparator) {
            return addNamedItem("MN_RETAIL_DELIVERY", formatLabel(ResourceIds.item_details_order_summary_mn_retail_delivery, avoidSeparator));
        }

        public OrderSummaryBuilder addWhiteGoodsFee(final boolean avoidSeparator) {
            // Each cost named exactly NC_WHITE_GOODS_DISPOSAL becomes a row through
            // createDisposalLine.
            subscriber.add(cartSource().map(CartLine::new).flattenAsObservable(CartLine::getCosts).filter(item -> "NC_WHITE_GOODS_DISPOSAL".equals(item.name)).map(item -> new BigDecimal(item.amount))
                    .map(priceFormatter::format).map(price -> createDisposalLine(avoidSeparator, price)).subscribe(this::addLine, this::logError));
            return this;
        }

        public OrderSummaryBuilder addPromotions() {
            // PROMOTION is looked up before PROMOTIONAL_CODE, so when both exist their rows keep
            // that order; each adds at most one row.
            addPromotion("PROMOTION", ResourceIds.item_details_order_summary_promo_toc);
            addPromotion("PROMOTIONAL_CODE", ResourceIds.item_details_order_summary_promotion_code);
            return this;
        }

        public OrderSummaryBuilder addCredit(final boolean avoidSeparator) {
            // Reads creditTotal directly instead of through CartLine. Only a strictly positive
            // total adds a row: 12.5 is formatted and shown with a leading minus, while 0 or a
            // negative total adds nothing.
            subscriber.add(io.reactivex.rxjava3.core.Maybe.fromCallable(this::getCreditTotal).filter(total -> total > 0d).map(BigDecimal::new).map(priceFormatter::format)
                    .map(price -> "-" + price).map(price -> createCreditLine(avoidSeparator, price)).subscribe(this::addLine, this::logError));
            return this;
        }

        public OrderSummaryBuilder addHandlingCost(boolean avoidSeparator) {
            // When the cost is the CostBO.NULL sentinel, the row still appears with a zero amount;
            // an empty getHandlingCost result adds no row.
            subscriber.add(cartSource().map(CartLine::new).flatMap(CartLine::getHandlingCost)
                    .map(costs -> CostBO.NULL.equals(costs) ? 0D : costs.amount).map(BigDecimal::new)
                    .map(priceFormatter::format).map(price -> createTradeInLine(avoidSeparator, price)).subscribe(this::addLine, this::logError));

            return this;
        }

        public OrderSummaryModule build() {
            // With enableEstimate() the label uses cartEstimateTotal, otherwise cartTotal; for
            // example, an estimate of 42.0 is passed to the formatter as BigDecimal 42.0.
            double total = useEstimate ? cart.cartEstimateTotal : cart.cartTotal;
            subscriber.clear();
            // The module's totalAmount is cart.totalSavings, and extendedLabels is passed for
            // includesCredit and for estimated as well as for the label style.
            return new OrderSummaryModule(appendExtras(getShippingItems()), priceFormatter.format(BigDecimal.valueOf(total)), cart.totalSavings, includeDelivery, includeTax, includeHandling, extendedLabels, resolveMessage(), promoted, resolveTitle(), extendedLabels);
        }

        public OrderSummaryBuilder markPromoted() {
            // Can only be switched on; no setter turns it off again.
            promoted = true;
            return this;
        }

        public OrderSummaryBuilder setCart(CartBO cart) {
            this.cart = cart;
            return this;
        }

        public OrderSummaryBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public OrderSummaryBuilder setIncludeHandling(boolean addHandling) {
            this.includeHandling = addHandling;
            return this;
        }

        public OrderSummaryBuilder setExtendedLabels(boolean extendedLabels) {
            this.extendedLabels = extendedLabels;
            return this;
        }

        public OrderSummaryBuilder setIncludeDelivery(boolean addDelivery) {
            this.includeDelivery = addDelivery;
            return this;
        }

        public OrderSummaryBuilder setIncludeTax(boolean addTax) {
            this.includeTax = addTax;
            return this;
        }

        public OrderSummaryBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public OrderSummaryBuilder enableEstimate() {
            this.useEstimate = true;
            return this;
        }
    }
}
