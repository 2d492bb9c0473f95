/*
 * Assembles the ordered list of modules for a checkout summary screen from one cart. Each public
 * add method appends zero or more modules to the shared modules list and returns the builder, so
 * calls chain and their order is the order of the modules. The cart is read once in the
 * constructor and feeds every add method. Three ids drawn at construction (header, total, footer)
 * are reused by the buttons, the voucher row and the help module. Line items pass from
 * addLineItems through shipping groups and sections to addLineItem, giving a header module per
 * shipping followed by one InStockModel per item, and build() hands the list and the ids to
 * CartSummary.
 */
package app.checkout.modules;

import android.content.Context;
import android.util.SparseArray;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.StringUtils;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.LineItemBOExtensions;
import com.evtetra.models.bo.checkout.ShippingBO;

import abtest.MboxClient;
import app.checkout.ShoppingAccessibilityItem;
import app.checkout5.OffsetProvider;
import app.checkout5.StringMapper;
import app.checkout6.CheckoutStage;
import app.converter.ModuleItem;
import checkout.modules.AddButtonModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonSingleItemNavigableModel;
import checkout.modules2.AddressModule;
import checkout.modules2.BillAmountModule;
import checkout.modules2.CheckoutModule;
import checkout.modules2.CreditDiscountLabelModule;
import checkout.modules2.InStockModel;
import checkout.modules2.NeedHelpModule;
import checkout.modules2.OrderSummaryModule;
import checkout.modules2.PaymentMethodModel;
import checkout.modules2.ShippingOptionsModule;
import checkout.modules2.ToggleModule;
import checkout.modules2.TotalOrderReviewModule;
import app.checkout.receipt.CheckoutReceiptCreditsModule;
import payment.PaymentMethod;
import core.IdGenerator;
import app.checkout.contract.ItemMapper;
import app.checkout.shipping.ShippingRequest;
import products.ProductLoader;
import lineitems.LineItemInfo;
import app.checkout.shipping.CarrierCatalog;
import resources.ResourceReader;
import addresses.ShippingAddressBO;
import resource.Resource;
import app.address.AddressListener;
import text.format.TextFormatter;
import app.checkout.lineitem.LineItemInput;
import app.context4.OmsInfoIconModel;
import numbers.Numbers;
import app.checkout5.FeatureFlags;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@AutoFactory(allowSubclasses = true)
public class CheckoutSummaryBuilder {

    /**
     * Output of the builder: every add method appends here, and nothing in this class removes or
     * reorders entries.
     */
    final List<ModuleItem> modules;
    /**
     * Taken from the resource once, in the constructor. Nearly every add method dereferences it,
     * so a resource without data makes those calls throw.
     */
    CartBO cart;

    private static final Character SPACE = ' ';
    private static final CharSequence NEWLINE = "\n";
    private final Context context;
    private final IdGenerator idGenerator;
    private final LineItemInfo lineItemInfo;
    private final CarrierCatalog shippingGroups;
    private final ItemMapper<ModuleItem, ShippingRequest> moduleMapper;
    private final PriceFormatter priceFormatter;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;
    private final OffsetProvider rules;
    private final StringMapper addressFormatter;
    private final SettingsRegistry settings;
    private final Converter<LineItemInput, String> itemConverter;
    private final Converter<DeliveryOptionBO, String> deliveryConverter;
    private final GetCustomerServiceNumber customerServiceNumber;
    private final TextFormatter textFormatter;
    private final Storage<CheckoutBO> checkoutStorage;
    private final ProductLoader tipCalculator;
    private final ResourceReader resourceReader;
    private final MboxClient voucherFormatter;
    /**
     * These three ids stay fixed for the builder's life. headerId goes to the spacer and both
     * buttons, totalId to the voucher row, and footerId to the help module.
     */
    private final int headerId;
    private final int totalId;
    private final int footerId;
    private final FeatureFlags featureFlags;
    private final SparseArray<util.pool.Pair2<String, Integer>> pairs = new SparseArray<>();
    private final Set<Integer> hiddenIds = new androidx.collection.ArraySet<>();
    private final Set<Integer> visibleIds = new androidx.collection.ArraySet<>();
    private final Set<Integer> pendingIds = new androidx.collection.ArraySet<>();
    private ToggleModule extraModules;

    public CheckoutSummaryBuilder(final Resource<CartBO> cartResource, @Provided final OffsetProvider rules, @Provided final IdGenerator idGenerator,
                                  @Provided final LineItemInfo lineItemInfo, @Provided final CarrierCatalog shippingGroups,
                                  @Provided final ItemMapper<ModuleItem, ShippingRequest> moduleMapper, @Provided final PriceFormatter priceFormatter,
                                  @Provided final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider, @ApplicationContext @Provided final Context context, @Provided StringMapper addressFormatter,
                                  @Provided final SettingsRegistry settings, @Provided final Converter<LineItemInput, String> itemConverter, @Provided final GetCustomerServiceNumber customerServiceNumber,
                                  @Provided final TextFormatter textFormatter, @Provided final Storage<CheckoutBO> checkoutStorage, @Provided final Converter<DeliveryOptionBO, String> deliveryConverter,
                                  @Provided final ProductLoader tipCalculator, @Provided ResourceReader resourceReader, @Provided final MboxClient voucherFormatter, @Provided final FeatureFlags featureFlags) {
        this.rules = rules;
        this.idGenerator = idGenerator;
        this.lineItemInfo = lineItemInfo;
        this.shippingGroups = shippingGroups;
        this.moduleMapper = moduleMapper;
        this.priceFormatter = priceFormatter;
        this.buttonBuilderProvider = buttonBuilderProvider;
        // This is the cart snapshot; the add methods read this field, not the resource.
        this.cart = cartResource.getData();
        this.context = context;
        this.modules = new ArrayList<>();
        // Three ids are drawn here in the order header, total, footer. addInstallmentsCore later
        // draws further ids from the same generator, one for each bill module.
        this.headerId = idGenerator.nextId();
        this.totalId = idGenerator.nextId();
        this.footerId = idGenerator.nextId();
        this.addressFormatter = addressFormatter;
        this.settings = settings;
        this.itemConverter = itemConverter;
        this.customerServiceNumber = customerServiceNumber;
        this.textFormatter = textFormatter;
        this.checkoutStorage = checkoutStorage;
        this.deliveryConverter = deliveryConverter;
        this.tipCalculator = tipCalculator;
        this.resourceReader = resourceReader;
        this.voucherFormatter = voucherFormatter;
        this.featureFlags = featureFlags;
    }

    /**
     * Returns null without calling the translator when the value is null, otherwise the translated
     * text. It is static and package-visible, so it can be used without a builder.
     */
    static String translateOrNull(final AddressListener translator, final String value) {
        if (ReferenceCheckerHelper.isNull(value)) {
            return null;
        }
        return translator.translate(value);
    }

    /**
     * True unless border mode is on and the item carries health warning codes. Example: with
     * showBorder false every item gives true; with showBorder true, an item with warning codes
     * gives false. The result goes to InStockModel as its charity-disabled-message flag.
     */
    private boolean isLineItemVisible(final LineItemOptions options, final LineItemBO item) {
        return !options.showBorder || !LineItemBOExtensions.hasHealthWarningCodes(item);
    }

    /**
     * Consumes exactly one element from the iterator per call, which is what lets the loop in
     * addItems move forward.
     */
    private void addLineItem(final LineItemOptions options, final ShippingBO shipping, final Iterator<LineItemBO> iterator, final String packageShippingName) {
        final LineItemBO item = iterator.next();
        final LineItemInput data = LineItemInput.create(item, options.compact, false);
        final String paymentText = lineItemInfo.getPaymentText(item);
        final int paymentTypeColorResId = lineItemInfo.getPaymentColor(item);
        final String shippingFree;
        // The shipping text comes from the shipping's delivery option when it has one, otherwise
        // from the item's own input. Every item in a shipping with a delivery option therefore
        // gets the same text.
        if (ReferenceCheckerHelper.isNotNull(shipping.deliveryOptionBO)) {
            shippingFree = deliveryConverter.convert(shipping.deliveryOptionBO);
        } else {
            shippingFree = itemConverter.convert(data);
        }
        final boolean showCharityDisabledMessage = isLineItemVisible(options, item);
        // All option flags go to the module unchanged, together with the cart-wide express
        // checkout flag.
        final InStockModel module = new InStockModel(item, options.showHeader, options.showTitle, options.showSubtotal, options.showIcon, options.showTax, options.compact, paymentText, paymentTypeColorResId, shippingFree, showCharityDisabledMessage, cart.isExpressCheckout(), options.showNote);
        modules.add(module);
    }

    /**
     * Joins city, state or province, the third address line and post code with a comma and space.
     * It then appends the mapped country code after one space, but only when that code has
     * non-blank text. Example: city A, state B, line C, post code D and a country mapped to X give
     * "A, B, C, D X"; a blank mapping gives "A, B, C, D".
     */
    private String formatAddress(final ShippingAddressBO shippingAddressBO) {
        final String countryCode = addressFormatter.map(shippingAddressBO.country);
        final String address = StringUtils.joinNonEmpty(", ", shippingAddressBO.city, shippingAddressBO.stateProvince, shippingAddressBO.address3, shippingAddressBO.postCode);

        return ReferenceCheckerHelper.hasNonBlankText(countryCode) ? address.concat(" " + countryCode) : address;
    }

    /**
     * Builds a one-line short form: mapped country code, recipient name, first and second address
     * lines and phone number, separated by single spaces. Unlike formatAddress, the country code
     * comes first here.
     */
    private String formatShortAddress(final ShippingAddressBO shippingAddressBO) {
        final String countryCode = addressFormatter.map(shippingAddressBO.country);
        return StringUtils.joinNonEmpty(SPACE, countryCode, shippingAddressBO.recipientName,
                shippingAddressBO.address1, shippingAddressBO.address2, shippingAddressBO.phoneNumber);
    }

    /**
     * Returns null for a null address, so the public callers check before adding. Recipient, long
     * address and instructions fill the module, with instructions as empty text when absent, and
     * editable comes from the caller.
     */
    private AddressModule buildDeliveryModel(final ShippingAddressBO addressBO, final boolean editable, final String title, final AddressListener translator) {
        if (ReferenceCheckerHelper.isNotNull(addressBO)) {
            final String recipient = formatRecipient(addressBO, translator);
            final String address = formatAddress(addressBO);
            final String instructions = ReferenceCheckerHelper.valueOrEmpty(addressBO.instructions);
            return new AddressModule(title, recipient, instructions, address, editable);
        }
        return null;
    }

    /**
     * Optional counterpart used for the cart's own address. The recipient is the address block and
     * the address line is the short form. Instructions are always empty, and the module's last
     * flag comes from the address's isDefault field.
     */
    private Optional<AddressModule> buildAddressModelOptional(final ShippingAddressBO shippingAddressBO, final boolean editable, final String title) {
        if (ReferenceCheckerHelper.isNotNull(shippingAddressBO)) {
            final String recipient = formatAddressBlock(shippingAddressBO);
            final String addressInfo = formatShortAddress(shippingAddressBO);
            return Optional.of(new AddressModule(title, recipient, "", addressInfo, shippingAddressBO.isDefault));
        }
        return Optional.empty();
    }

    /**
     * Joins the translated title (null when absent), first name and last name with spaces.
     */
    private String formatRecipient(final ShippingAddressBO shippingAddressBO, final AddressListener translator) {
        return StringUtils.joinNonEmpty(SPACE, translateOrNull(translator, shippingAddressBO.title), shippingAddressBO.firstName, shippingAddressBO.lastName);
    }

    /**
     * The name is last name then first name. Only for relationship type "work" are the contact's
     * first and last name put on a line above that name; any other type, including null, yields
     * the name alone.
     */
    private String formatAddressBlock(final ShippingAddressBO shippingAddressBO) {
        final String recipient;
        final String name = StringUtils.joinNonEmpty(SPACE, shippingAddressBO.lastName, shippingAddressBO.firstName);

        if ("work".equals(shippingAddressBO.relationshipType)) {
            recipient = StringUtils.joinNonEmpty(NEWLINE, StringUtils.joinNonEmpty(SPACE, shippingAddressBO.contactFirstName, shippingAddressBO.contactLastName), name);
        } else {
            recipient = name;
        }

        return recipient;
    }

    /**
     * Walks the catalog's group names in the catalog's order and renders the cart's shippings for
     * each name. Modules therefore follow the catalog's order, not the cart's.
     */
    private void addShippingGroups(final LineItemConsumer consumer, final LineItemOptions options) {
        for (final String name : shippingGroups.getNames()) {
            addShippingSection(cart.findShippingBOsByName(name), consumer, options);
        }
    }

    /**
     * The loop never calls next() itself. The consumer must advance the iterator exactly once per
     * call, or the loop would not end.
     */
    private void addItems(final ShippingBO shipping, final LineItemConsumer consumer) {
        for (final Iterator<LineItemBO> iterator = shipping.items.iterator(); iterator.hasNext(); ) {
            consumer.accept(shipping, iterator, shipping.shippingName);
        }
    }

    private void addShippingSection(final List<ShippingBO> shippings, final LineItemConsumer consumer, final LineItemOptions options) {
        // Packages are numbered only when the group holds more than one shipping
        int packageNumber = 1;
        // A group of zero or one shipping gets -1, which the increment below never changes; two or
        // more shippings start numbering at 1.
        if (1 >= shippings.size()) {
            packageNumber = -1;
        }

        for (final Iterator<ShippingBO> iterator = shippings.iterator(); iterator.hasNext(); ) {
            final ShippingBO shipping = iterator.next();

            // Shippings without items add neither a header nor items, but the package number below
            // still advances. Example: with three shippings where the second is empty, the headers
            // are numbered 1 and 3.
            if (ReferenceCheckerHelper.isNonEmptyCollection(shipping.items)) {
                // The header module for this shipping comes from the mapper, given the package
                // number and the discount option.
                final ModuleItem item = moduleMapper.map(new ShippingRequest(shipping, packageNumber, options.showDiscount));

                // Only mapped results that are a CheckoutModule get the bottom offset; other
                // module types are added as mapped.
                if (item instanceof CheckoutModule) {
                    ((CheckoutModule) item).position = rules.getBottomOffset();
                }

                modules.add(item);

                // Item modules are added right after their shipping's header.
                addItems(shipping, consumer);
            }
            if (packageNumber > 0) {
                packageNumber++;
            }
        }
    }

    /**
     * Sets the module's index to the top offset and returns the module, so the call can sit inline
     * in modules.add.
     */
    private ModuleItem markHighlighted(final CheckoutModule module) {
        module.index = rules.getTopOffset();
        return module;
    }

    /**
     * && binds tighter than ||, so this is (continueCheckout && isCheckout) || isEdit, and isEdit
     * alone is enough. Example: arguments false, true, false give true; arguments true, false,
     * false give false.
     */
    private boolean isEligible(final boolean isCheckout, final boolean isEdit, final boolean continueCheckout) {
        return continueCheckout && (isCheckout) || isEdit;
    }

    /**
     * Requires cart.cartVoucher to be non-null because its code is read unguarded below.
     * addVoucherInfo calls it only in the branch where a voucher exists.
     */
    private void addIconLabel(final CommonSingleItemNavigableModel.Builder builder) {
        // The info icon shows only when the voucher code has non-blank text. The same code is also
        // used as the web view address.
        final boolean hasVoucherInfo = cart.cartVoucher != null && ReferenceCheckerHelper.hasNonBlankText(cart.cartVoucher.code);

        builder
                .setShouldShowInfoIcon(hasVoucherInfo)
                .setInfoIconColorResId(app.resources4.BoolIds.infoIconColor)
                .setUniqueIdentifier(OmsInfoIconModel.OMS_INFO_ICON_ON_ORDER_REVIEW_MODEL.ordinal())
                .setInfoIconWebViewUrl(cart.cartVoucher.code)
                .setInfoIconUrlWebViewTitle(context.getString(app.resources4.ResourceIds.voucherInfoTitle));
    }

    /**
     * Adds a spacer keyed by headerId, the same id the buttons use; the resource is passed through
     * unchanged.
     */
    public CheckoutSummaryBuilder addSpacer(final int resource) {
        modules.add(ShoppingAccessibilityItem.of(headerId, resource));
        return this;
    }

    /**
     * Adds the default installment line: not muted, not highlighted, and shown as a footnote.
     */
    public CheckoutSummaryBuilder addInstallments() {
        return addInstallmentsFlags(false, false);
    }

    public CheckoutSummaryBuilder addInstallmentsOption(final boolean muted) {
        return addInstallmentsFlags(muted, false);
    }

    /**
     * Every path except a direct addInstallmentsCore call marks the line as a footnote.
     */
    public CheckoutSummaryBuilder addInstallmentsFlags(final boolean muted, final boolean highlight) {
        return addInstallmentsCore(muted, highlight, true);
    }

    public CheckoutSummaryBuilder addInstallmentsCore(final boolean muted, final boolean highlight, final boolean isFootNote) {
        // Adds nothing when the first installment is zero or negative, or when it equals the whole
        // total. Example: a total of 100 with a first installment of 25 adds a line; a first
        // installment of 100 adds none.
        if ((0 < cart.firstInstallment) && (cart.firstInstallment != cart.cartTotal)) {
            // Each bill line draws a fresh id from the generator, so repeated calls give distinct
            // ids.
            final BillAmountModule module = new BillAmountModule(priceFormatter.format(new BigDecimal(cart.firstInstallment)), muted, isFootNote, idGenerator.nextId());
            modules.add(highlight ? markHighlighted(module) : module);
        }
        return this;
    }

    /**
     * Uses the address title and is never editable; a null address adds nothing.
     */
    public CheckoutSummaryBuilder addAddress(final ShippingAddressBO addressBO, final AddressListener translator) {
        final AddressModule address = buildDeliveryModel(addressBO, false, context.getString(app.resources4.ResourceIds.addressTitle), translator);
        if (ReferenceCheckerHelper.isNotNull(address)) {
            modules.add(address);
        }
        return this;
    }

    /**
     * Adds a primary, enabled, iconless button with the promo code text, sharing headerId with the
     * checkout button.
     */
    public CheckoutSummaryBuilder addPromoCodeButton() {
        final CheckoutSubmitButtonItem.Builder submitButton = buttonBuilderProvider.get();
        submitButton
                .setButtonId(headerId)
                .setButtonType(app.resources4.ResourceIds.promoCodeButtonText)
                .setPrimary(true)
                .setIconVisible(false)
                .setEnabled(true);

        modules.add(submitButton.build());
        return this;
    }

    /**
     * Acts only when the cart has a payment of kind T: that payment's amount, formatted as a
     * price, becomes the credits module. Otherwise nothing is added.
     */
    public CheckoutSummaryBuilder addCreditBalance() {
        final PaymentMethod paymentMethod = cart.findFirstPaymentOfKindT();
        if (ReferenceCheckerHelper.isNotNull(paymentMethod)) {
            final BigDecimal amount = new BigDecimal(paymentMethod.amount);
            final String formattedAmount = priceFormatter.format(amount);
            modules.add(new CheckoutReceiptCreditsModule(formattedAmount));
        }
        return this;
    }

    /**
     * Gated on the same kind T payment as addCreditBalance. It shows the cart's remainingCredits
     * rather than the payment amount and places the module at the top offset.
     */
    public CheckoutSummaryBuilder addRemainingCredits() {
        final PaymentMethod paymentMethod = cart.findFirstPaymentOfKindT();
        if (ReferenceCheckerHelper.isNotNull(paymentMethod)) {
            final BigDecimal discount = new BigDecimal(cart.remainingCredits);
            final String discountFormatted = priceFormatter.format(discount);

            modules.add(markHighlighted(new CreditDiscountLabelModule(discountFormatted)));
        }
        return this;
    }

    /**
     * Shows title and subtotal only, with no header, border, discount or note; showScheduled only
     * picks the compact layout.
     */
    public CheckoutSummaryBuilder addItemsSummary(final boolean showScheduled) {
        return addLineItems(new LineItemOptions.Builder().withTitle().withCompact(showScheduled).withSubtotal().build());
    }

    /**
     * The help module, keyed by footerId, is added only while the feature flag is off.
     */
    public CheckoutSummaryBuilder addHiddenSection() {
        if (!featureFlags.isEnabled()) {
            modules.add(new NeedHelpModule(footerId));
        }

        return this;
    }

    /**
     * Binds the options into a consumer, so addLineItem turns each item, shipping by shipping,
     * into an InStockModel.
     */
    public CheckoutSummaryBuilder addLineItems(final LineItemOptions options) {
        final CheckoutSummaryBuilder builder = this;

        addShippingGroups((shipping, iterator, packageShippingName) -> builder.addLineItem(options, shipping, iterator, packageShippingName), options);

        return this;
    }

    /**
     * Same as addShippingMethod, with an editable result.
     */
    public CheckoutSummaryBuilder addShippingInfo() {
        return addShippingMethod(true);
    }

    /**
     * Appends exactly one payment method model whatever the cart holds. Payment kinds are tried in
     * the fixed order M, N, V, L, U, K, then any express payment, and the first one found decides
     * the model. When none is found, a default label is used.
     */
    public CheckoutSummaryBuilder addShippingMethod(final boolean isEditable) {
        final PaymentMethodModel paymentMethodModel;
        final PaymentMethod paymentMethodM = cart.findFirstPaymentOfKindM();
        if (ReferenceCheckerHelper.isNotNull(paymentMethodM)) {
            final String creditCardType = paymentMethodM.creditCardType;
            final String creditCardNumberLastFourDigits = paymentMethodM.creditCardNumberLastFourDigits;
            final String creditCardExpirationDate = paymentMethodM.creditCardExpirationDate;
            final String creditCardId = paymentMethodM.creditCardId;
            String installmentOption = "";

            // The installment text stays empty unless the card installment exists and its value
            // has text.
            if (ReferenceCheckerHelper.isNotNull(paymentMethodM.creditCardInstallment) && ReferenceCheckerHelper.hasText(paymentMethodM.creditCardInstallment.getValue())) {
                installmentOption = paymentMethodM.creditCardInstallment.getValue();
            }

            // Kind M is the only case that carries expiration date, installment and card id.
            paymentMethodModel = new PaymentMethodModel(creditCardType, creditCardNumberLastFourDigits, creditCardExpirationDate, isEditable, installmentOption, creditCardId);
        } else {
            final PaymentMethod paymentMethodN = cart.findFirstPaymentOfKindN();
            if (ReferenceCheckerHelper.isNotNull(paymentMethodN)) {
                // Kind N gets card type and last four digits, with an empty expiration date.
                paymentMethodModel = new PaymentMethodModel(paymentMethodN.creditCardType, paymentMethodN.creditCardNumberLastFourDigits, "", isEditable);
            } else {
                final PaymentMethod paymentMethodV = cart.findFirstPaymentOfKindV();
                if (ReferenceCheckerHelper.isNotNull(paymentMethodV)) {
                    // The label is a formatted string with the payment's email inserted.
                    final String creditCard = context.getString(app.resources4.ResourceIds.payPalAccountFormat, paymentMethodV.payPalEmail);
                    paymentMethodModel = new PaymentMethodModel(creditCard, isEditable);
                } else {
                    final PaymentMethod paymentMethodL = cart.findFirstPaymentOfKindL();
                    if (ReferenceCheckerHelper.isNotNull(paymentMethodL)) {
                        final String creditCard = context.getString(app.resources4.ResourceIds.paymentKindLLabel);
                        paymentMethodModel = new PaymentMethodModel(creditCard, isEditable);
                    } else {
                        final PaymentMethod paymentMethodU = cart.findFirstPaymentOfKindU();
                        if (ReferenceCheckerHelper.isNotNull(paymentMethodU)) {
                            final String creditCard = context.getString(app.resources4.ResourceIds.paymentKindULabel);
                            paymentMethodModel = new PaymentMethodModel(creditCard, isEditable);
                        } else {
                            final PaymentMethod paymentMethodK = cart.findFirstPaymentOfKindK();
                            if (ReferenceCheckerHelper.isNotNull(paymentMethodK)) {
                                final String creditCard = context.getString(app.resources4.ResourceIds.paymentKindKLabel);
                                // Only kind K passes the extra true flag to the model.
                                paymentMethodModel = new PaymentMethodModel(creditCard, isEditable, true);
                            } else if (ReferenceCheckerHelper.isNotNull(cart.findFirstExpressPayment())) {
                                final String creditCard = context.getString(app.resources4.ResourceIds.expressPaymentLabel);
                                paymentMethodModel = new PaymentMethodModel(creditCard, isEditable);
                            } else {
                                // Fallback when the cart has no payment of any checked kind.
                                final String creditCard = context.getString(app.resources4.ResourceIds.defaultPaymentLabel);
                                paymentMethodModel = new PaymentMethodModel(creditCard, isEditable);
                            }
                        }
                    }
                }
            }
        }

        // paymentMethodModel is final and assigned on every branch, so the compiler guarantees it
        // is set here.
        modules.add(paymentMethodModel);
        return this;
    }

    /**
     * Like addAddress, but with the shipping address title and an editable flag from the caller; a
     * null address adds nothing.
     */
    public CheckoutSummaryBuilder addShippingAddressBlock(final ShippingAddressBO addressBO, final boolean isEditable, final AddressListener translator) {
        final AddressModule address = buildDeliveryModel(addressBO, isEditable, context.getString(app.resources4.ResourceIds.shippingAddressTitle), translator);
        if (ReferenceCheckerHelper.isNotNull(address)) {
            modules.add(address);
        }
        return this;
    }

    /**
     * Uses the cart's own shipping address, not a passed one, in the short format; a null address
     * adds nothing.
     */
    public CheckoutSummaryBuilder addShippingAddressIfPresent() {
        CheckoutSummaryBuilder builder = this;

        buildAddressModelOptional(cart.shippingAddress, true, context.getString(app.resources4.ResourceIds.shippingAddressTitle)).ifPresent((address) -> {
            builder.modules.add(address);
        });

        return this;
    }

    /**
     * Adds a ShippingOptionsModule created with no arguments.
     */
    public CheckoutSummaryBuilder addSeparatorLine() {
        ShippingOptionsModule module = new ShippingOptionsModule();
        modules.add(module);

        return this;
    }

    /**
     * The argument is passed as the visibility flag. The button is always enabled, with no icon,
     * no loader and no sticky placement.
     */
    public CheckoutSummaryBuilder addCheckoutButton(final boolean isEnabled) {
        return addCheckoutButtonWithOptions(isEnabled, false, true, false, false);
    }

    /**
     * Both buttons share headerId; this one uses the place-order text and the order review action.
     */
    public CheckoutSummaryBuilder addCheckoutButtonWithOptions(final boolean isVisible, final boolean iconVisible, final boolean isEnabled, final boolean displayLoader,
                                                               final boolean sticky) {
        final CheckoutSubmitButtonItem.Builder checkoutButton = buttonBuilderProvider.get();
        checkoutButton.setButtonId(headerId)
                .setButtonType(app.resources4.ResourceIds.placeOrderButtonText)
                .setPrimary(true)
                .setLoading(displayLoader)
                .setVisible(isVisible)
                .setIconVisible(iconVisible)
                .setEnabled(isEnabled)
                .setSticky(sticky)
                .setAction(CheckoutStage.ORDER_REVIEW);

        modules.add(checkoutButton.build());
        return this;
    }

    /**
     * Overwrites the module's position with the bottom offset and its index with the padding
     * dimension in pixels, then adds it.
     */
    public CheckoutSummaryBuilder addPaddedModule(final OrderSummaryModule module) {
        module.position = rules.getBottomOffset();
        module.index = context.getResources().getDimensionPixelSize(app.resources4.DimenIds.orderSummaryPadding);

        modules.add(module);
        return this;
    }

    public CheckoutSummaryBuilder addCartTotal() {
        return addCartTotalWithSavings(false);
    }

    /**
     * The total is always shown. The savings line is formatted only when totalSavings is non-zero;
     * otherwise it is empty text.
     */
    public CheckoutSummaryBuilder addCartTotalWithSavings(final boolean hideLineItemArrow) {
        final String formattedTotal = priceFormatter.format(BigDecimal.valueOf(cart.cartTotal));
        final String formattedSavings = !Numbers.isZero(cart.totalSavings) ? context.getString(app.resources4.ResourceIds.totalSavingsFormat, priceFormatter.format(BigDecimal.valueOf(cart.totalSavings))) : "";
        final TotalOrderReviewModule module = new TotalOrderReviewModule(formattedTotal, hideLineItemArrow, formattedSavings);

        modules.add(module);
        return this;
    }

    /**
     * Header and title are always on, subtotal stays off, and border, note and discount are
     * opt-in. Turning on showBorder also makes isLineItemVisible false for items with health
     * warning codes.
     */
    public CheckoutSummaryBuilder addConfiguredLineItems(final boolean compact, final boolean showBorder, final boolean showDiscount, final boolean showNote) {
        final LineItemOptions.Builder options = new LineItemOptions.Builder()
                .withHeader()
                .withTitle()
                .withCompact(compact);

        if (showBorder) {
            options.withBorder();
        }

        if (showNote) {
            options.withNote();
        }

        if (showDiscount) {
            options.withDiscount();
        }

        return addLineItems(options.build());
    }

    /**
     * Without a voucher, adds an add-voucher button; with one, adds a navigable row showing the
     * voucher's name.
     */
    public CheckoutSummaryBuilder addVoucherInfo(final boolean showText, final boolean isClickable, final boolean showIcon, final boolean canContinue, final boolean isCheckout) {
        if (ReferenceCheckerHelper.isNull(cart.cartVoucher)) {
            final String navigationText = context.getString(app.resources4.ResourceIds.addVoucherText);
            // The arguments map as isCheckout=showText, isEdit=isClickable and
            // continueCheckout=canContinue. The button is therefore eligible when isClickable is
            // true, or when canContinue and showText are both true.
            final AddButtonModel model = new AddButtonModel(navigationText, totalId, isEligible(showText, isClickable, canContinue));

            // The click-in-disabled-mode flag is set only when text or click is requested, and
            // then it follows isCheckout.
            if (showText || isClickable) {
                model.setClickActionEnabledInDisabledMode(isCheckout);
            }

            modules.add(model);
        } else {
            final CommonSingleItemNavigableModel.Builder builder = new CommonSingleItemNavigableModel.Builder()
                    .setNavigationHeaderResId(app.resources4.ResourceIds.voucherHeader)
                    .setNavigationSubHeader(cart.cartVoucher.name)
                    .setEventId(totalId);

            // With the icon, the row shows action text and no arrow; without it, navigation is
            // turned off.
            if (showIcon) {
                builder.setActionTextResId(app.resources4.ResourceIds.voucherActionText).disableNavigationArrow();
            } else {
                builder.setNavigationEnabled(false);
            }

            // The info icon is configured only when the flow can continue.
            if (canContinue) {
                addIconLabel(builder);
            }

            modules.add(builder.build());
        }

        return this;
    }

    /**
     * Can be called at any point. Modules added before the call are passed along with the three
     * ids and the builder's other collections.
     */
    public CartSummary build() {
        return new CartSummary(modules, headerId, totalId, footerId, pairs, hiddenIds, visibleIds, pendingIds, extraModules);
    }

    /**
     * Callback for one line item. It receives the shipping and the shared item iterator and must
     * advance the iterator exactly once.
     */
    private interface LineItemConsumer {

        void accept(final ShippingBO shipping, final Iterator<LineItemBO> iterator, final String packageShippingName);
    }

    /**
     * Immutable set of display flags for line items, built through Builder. Every flag is false
     * unless a with method turns it on.
     */
    public static final class LineItemOptions {

        public final boolean showHeader;

        public final boolean showTitle;

        public final boolean showSubtotal;

        public final boolean compact;

        public final boolean showBorder;

        public final boolean showIcon;

        public final boolean showDiscount;

        public final boolean showTax;

        public final boolean showNote;

        private LineItemOptions(final boolean showHeader, final boolean showTitle, final boolean showSubtotal, final boolean compact, final boolean showBorder,
                                final boolean showIcon, final boolean showDiscount, final boolean showTax, final boolean showNote) {
            this.showHeader = showHeader;
            this.showTitle = showTitle;
            this.showSubtotal = showSubtotal;
            this.compact = compact;
            this.showBorder = showBorder;
            this.showIcon = showIcon;
            this.showDiscount = showDiscount;
            this.showTax = showTax;
            this.showNote = showNote;
        }

        /**
         * Flags start false and each with method turns one on. The exception is withCompact, which
         * sets compact to the given value and so can also turn it off.
         */
        public static class Builder {

            private boolean showHeader;

            private boolean showTitle;

            private boolean showSubtotal;

            private boolean compact;

            private boolean showBorder;

            private boolean showIcon;

            private boolean showDiscount;

            private boolean showTax;

            private boolean showNote;

            public LineItemOptions build() {
                return new LineItemOptions(showHeader, showTitle, showSubtotal, compact, showBorder, showIcon, showDiscount, showTax,
                        showNote);
            }

            public Builder withBorder() {
                this.showBorder = true;
                return this;
            }

            public Builder withCompact(final boolean compact) {
                this.compact = compact;
                return this;
            }

            public Builder withDiscount() {
                this.showDiscount = true;
                return this;
            }

            public Builder withSubtotal() {
                this.showSubtotal = true;
                return this;
            }

            public Builder withNote() {
                this.showNote = true;
                return this;
            }

            public Builder withTitle() {
                this.showTitle = true;
                return this;
            }

            public Builder withHeader() {
                this.showHeader = true;
                return this;
            }
        }
    }
}
