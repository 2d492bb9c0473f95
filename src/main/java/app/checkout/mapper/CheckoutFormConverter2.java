/*
 * Turns the "your information" checkout form into a registration.ProfanityInput by routing each
 * field's value to a setter keyed by the field's name. convert first calls buildFieldHandlers,
 * which creates the result and rebinds the two handler maps to lambdas that write into it. It then
 * walks the module items. Text fields are matched by dataApiName, switches by label, and any other
 * item is expanded into text fields by FieldListExtractor. The handler maps are instance state
 * shared with the apply methods, so one convert call must finish before another begins on the same
 * instance. Guest, same-address and feature flags are read from the source after the loop.
 */
package app.checkout.mapper;

import androidx.collection.ArrayMap;

import app.checkout.modules.YourInformationDataSource;
import app.converter.ModuleItem;
import app.module3.FieldListExtractor;
import checkout.modules.CommonFieldModel;
import checkout.modules.SwitchItemModel;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.utils.converters.Converter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import logging.Logger2;
import phone.PhoneNumberFormatter;

public class CheckoutFormConverter2 implements Converter<YourInformationDataSource, registration.ProfanityInput> {

    /**
     * Both maps start empty, so a lookup before the first convert finds no handler and applies
     * nothing.
     */
    private Map<String, Consumer<String>> stringHandlers = Collections.emptyMap();
    private Map<String, Consumer<Boolean>> booleanHandlers = Collections.emptyMap();

    private final FieldListExtractor checkoutSource;
    private final AddressStringParser postalHelper;
    private final PhoneNumberFormatter phoneNormalizer;

    public CheckoutFormConverter2(FieldListExtractor checkoutSource, AddressStringParser postalHelper, PhoneNumberFormatter phoneNormalizer) {
        this.checkoutSource = checkoutSource;
        this.postalHelper = postalHelper;
        this.phoneNormalizer = phoneNormalizer;
    }

    /**
     * Switches are looked up by label, not by dataApiName as text fields are.
     */
    private void applyBooleanField(SwitchItemModel switchItemModel) {
        final Consumer<Boolean> consumer = booleanHandlers.get(switchItemModel.label);
        if (ReferenceCheckerHelper.isNotNull(consumer)) {
            consumer.accept(switchItemModel.selected);
        }
    }

    private void applyStringField(CommonFieldModel commonFieldModel) {
        final Consumer<String> consumer = stringHandlers.get(commonFieldModel.dataApiName);
        // Logs every field key before the handler lookup, so keys with no handler are logged too.
        Logger2.debug(commonFieldModel.dataApiName);
        if (ReferenceCheckerHelper.isNotNull(consumer)) {
            // Preference order: the trimmed value if it has text, then the TV_OPTIONS special
            // case, then the trimmed display text. A field with none of these writes nothing.
            if (ReferenceCheckerHelper.hasNonBlankText(commonFieldModel.value)) {
                consumer.accept(commonFieldModel.value.trim());
            } else {
                // TV options also accept a blank value
                if (ReferenceCheckerHelper.isNotNull(commonFieldModel.value) && "TV_OPTIONS".equals(commonFieldModel.dataApiName)) {
                    // A whitespace-only value such as "  " reaches televisionSourceCode as "".
                    consumer.accept(commonFieldModel.value.trim());
                } else if (ReferenceCheckerHelper.hasNonBlankText(commonFieldModel.text)) {
                    // Falls back to the field's display text when the value is blank, for every
                    // key except TV_OPTIONS with a non-null value.
                    consumer.accept(commonFieldModel.text.trim());
                }
            }
        }
    }

    // Registers a setter per field key; the returned object is filled while the fields are applied.
    private registration.ProfanityInput buildFieldHandlers() {
        // The lambdas below write into shippingAddress, billingAddress, subscriptionFlags,
        // alternateNames and thirdPartyData without null checks. A new ProfanityInput must
        // therefore already hold these objects.
        final registration.ProfanityInput result = new registration.ProfanityInput();
        // Capacity 36 matches the number of string handlers registered below, including the three
        // added after the boolean map.
        stringHandlers = new ArrayMap<>(36);
        stringHandlers.put("SHIPPING_TITLE", value -> result.shippingAddress.title = value);
        stringHandlers.put("EMAIL_ADDRESS_NEW_ACCOUNT", value -> result.email = value);
        stringHandlers.put("PASSWORD", value -> result.password = value);
        stringHandlers.put("SHIPPING_FIRSTNAME", value -> result.shippingAddress.firstName = value);
        stringHandlers.put("SHIPPING_LASTNAME", value -> result.shippingAddress.lastName = value);
        stringHandlers.put("SHIPPING_STREET_NAME", value -> result.shippingAddress.address1 = value);
        stringHandlers.put("SHIPPING_ADDRESS2", value -> result.shippingAddress.address2 = value);
        stringHandlers.put("SHIPPING_ADDRESS3", value -> result.shippingAddress.address3 = value);
        stringHandlers.put("SHIPPING_APT", value -> result.shippingAddress.houseNumber = value);
        stringHandlers.put("SHIPPING_ZIP", value -> result.shippingAddress.postCode = value);
        stringHandlers.put("SHIPPING_CITY", value -> result.shippingAddress.city = value);
        // SHIPPING_PROVINCE and SHIPPING_STATE write the same stateProvince field, so whichever
        // field comes later in the data sources wins. The billing pair at the later lines behaves
        // the same way.
        stringHandlers.put("SHIPPING_PROVINCE", value -> result.shippingAddress.stateProvince = value);
        stringHandlers.put("SHIPPING_STATE", value -> result.shippingAddress.stateProvince = value);
        stringHandlers.put("SHIPPING_COUNTRY", value -> result.shippingAddress.country = value);
        // Phone values go through phoneNormalizer.extractDigitsOnly before being stored, rather
        // than being assigned as entered.
        stringHandlers.put("SHIPPING_PHONE", value -> setShippingPhone(result, value));
        stringHandlers.put("BILLING_TITLE", value -> result.billingAddress.title = value);
        stringHandlers.put("BILLING_FIRST_NAME", value -> result.billingAddress.firstName = value);
        stringHandlers.put("BILLING_LAST_NAME", value -> result.billingAddress.lastName = value);
        stringHandlers.put("BILLING_STREET_ADDRESS", value -> result.billingAddress.address1 = value);
        stringHandlers.put("BILLING_ADDRESS2", value -> result.billingAddress.address2 = value);
        stringHandlers.put("BILLING_ADDRESS3", value -> result.billingAddress.address3 = value);
        stringHandlers.put("BILLING_APT", value -> result.billingAddress.houseNumber = value);
        stringHandlers.put("BILLING_ZIP", value -> result.billingAddress.postCode = value);
        stringHandlers.put("BILLING_PHONE", value -> setBillingPhone(result, value));
        stringHandlers.put("BILLING_CITY", value -> result.billingAddress.city = value);
        stringHandlers.put("BILLING_PROVINCE", value -> result.billingAddress.stateProvince = value);
        stringHandlers.put("BILLING_STATE", value -> result.billingAddress.stateProvince = value);
        stringHandlers.put("BILLING_COUNTRY", value -> result.billingAddress.country = value);
        stringHandlers.put("DATE_OF_BIRTH", value -> result.birthDate = value);
        stringHandlers.put("TV_OPTIONS", value -> result.televisionSourceCode = value);
        stringHandlers.put("SHIPPING_DOOR_CODE", value -> result.shippingAddress.doorCode = value);
        // SHIPPING_HOUSE_NUMBER shares houseNumber with SHIPPING_APT, so the later of the two
        // fields overwrites the earlier one.
        stringHandlers.put("SHIPPING_HOUSE_NUMBER", value -> result.shippingAddress.houseNumber = value);
        // The whole postal string is handed to postalHelper.fillBillingAddress, which fills
        // result.shippingAddress.
        stringHandlers.put("POSTAL_ADDRESS", value -> setPostalAddress(result, value));
        booleanHandlers = new ArrayMap<>(2);
        booleanHandlers.put("SUBSCRIBE_EMAIL_COMMNUNICATION_INFORMATION_FROM_QVC_TYPE", value -> result.subscriptionFlags.setQvcAlertOptIn(value));
        booleanHandlers.put("SUBSCRIBE_EMAIL_COMMNUNICATION_QVC_DAILY_NEWS_TYPE", value -> result.subscriptionFlags.setDailyNewsOptIn(value));
        // The two katakana keys append to alternateNames rather than overwriting. Each matching
        // field adds one entry tagged "kanaName" or "kanaSurname".
        stringHandlers.put("SHIPPING_FIRSTNAME_KATAKANA", value -> result.alternateNames.add(new app.registration.model.AlternateNameBO("kanaName", value)));
        stringHandlers.put("SHIPPING_LASTNAME_KATAKANA", value -> result.alternateNames.add(new app.registration.model.AlternateNameBO("kanaSurname", value)));
        stringHandlers.put("THIRD_PARTY_DATA", value -> result.thirdPartyData.setValue(value));
        return result;
    }

    /**
     * Dereferences the returned switch, so findOptionByName must not return null. The result is
     * true unless the returned switch carries exactly this label and is unselected. A switch with
     * any other label counts as the same address.
     */
    private boolean isBillingSameAsShipping(YourInformationDataSource source) {
        final SwitchItemModel billingSameAsShipping = source.findOptionByName("BILLING_AS_SHIPPING_ADDRESS_SWITCHER_TYPE");
        return !"BILLING_AS_SHIPPING_ADDRESS_SWITCHER_TYPE".equals(billingSameAsShipping.label) || billingSameAsShipping.selected;
    }

    private boolean isOrderAsGuest(YourInformationDataSource source) {
        // Unlike the billing check, this reads selected without comparing the label.
        return source.findOptionByName("ORDER_AS_GUEST_SWITCH").selected;
    }

    private void setShippingPhone(registration.ProfanityInput desc, String value) {
        desc.shippingAddress.phoneNumber = phoneNormalizer.extractDigitsOnly(value);
    }

    private void setBillingPhone(registration.ProfanityInput desc, String value) {
        desc.billingAddress.phoneNumber = phoneNormalizer.extractDigitsOnly(value);
    }

    private void setPostalAddress(registration.ProfanityInput desc, String value) {
        // Parsing of the free-text address is delegated to AddressStringParser. Only the shipping
        // address is passed in.
        postalHelper.fillBillingAddress(desc.shippingAddress, value);
    }

    @Override
    public registration.ProfanityInput convert(YourInformationDataSource source) {
        final registration.ProfanityInput result = buildFieldHandlers();
        for (ModuleItem moduleItem : source.getDataSources()) {
            if (moduleItem instanceof CommonFieldModel) {
                applyStringField((CommonFieldModel) moduleItem);
            } else if (moduleItem instanceof SwitchItemModel) {
                applyBooleanField((SwitchItemModel) moduleItem);
            } else {
                // Items that are neither a text field nor a switch are flattened into their
                // contained text fields, which then use the same string handlers.
                final List<CommonFieldModel> fields = checkoutSource.extractFields(moduleItem);
                for (CommonFieldModel commonFieldModel : fields) {
                    applyStringField(commonFieldModel);
                }
            }
        }
        // Drops the string lambdas, which capture result, once all fields are applied.
        stringHandlers = Collections.emptyMap();
        // These flags are read straight from the source switches rather than through the handler
        // maps. They are set after the loop, so no field handler can overwrite them.
        result.useSameAddress = isBillingSameAsShipping(source);
        result.featureEnabled = source.isFeatureEnabled();
        result.orderAsGuest = isOrderAsGuest(source);
        return result;
    }
}
