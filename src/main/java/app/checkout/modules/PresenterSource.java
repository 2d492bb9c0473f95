package app.checkout.modules;

import android.text.InputType;

import com.evtetra.R;

import javax.inject.Inject;

import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CommonFieldModel;

/**
 * Builds the address section of the add-address screen (AddShippingAddressBuilder takes a new one
 * per screen): one multi-field module per add call, under the module identifier by which
 * CheckoutDataSourceMapper finds it again after a restore, and each field under the data API name
 * by which ShippingAddressConverter reads it into the ShippingAddress. Fields not added stay null.
 */
public class PresenterSource {

    private CheckoutMultiFieldModel firstField;
    private CheckoutMultiFieldModel secondField;
    private CheckoutMultiFieldModel thirdSection;
    private CheckoutMultiFieldModel fourthField;
    private CheckoutMultiFieldModel fifthField;
    private CheckoutMultiFieldModel sixthField;
    private CheckoutMultiFieldModel seventhField;

    @Inject
    public PresenterSource() {
    }

    /** Last and first name. */
    public PresenterSource addFirstField() {
        firstField = section("CHECKOUT_FULL_NAME_MODULE_IDENTIFIER",
                nameField("SHIPPING_LASTNAME", R.string.last_name_hint, R.string.invalid_last_name),
                nameField("SHIPPING_FIRSTNAME", R.string.first_name_hint, R.string.invalid_first_name));
        return this;
    }

    /** The phonetic (katakana) last and first name. */
    public PresenterSource addSecondField() {
        secondField = section("CHECKOUT_FULL_PHONETIC_NAME_MODULE_IDENTIFIER",
                nameField("SHIPPING_LASTNAME_KATAKANA", R.string.last_name_kana_hint, R.string.invalid_last_name),
                nameField("SHIPPING_FIRSTNAME_KATAKANA", R.string.first_name_kana_hint, R.string.invalid_first_name));
        return this;
    }

    /** City and street. */
    public PresenterSource addThirdSection() {
        thirdSection = section("CHECKOUT_ADDRESS_MODULE_IDENTIFIER",
                field("SHIPPING_CITY", R.string.city_hint, true, R.string.address_shipping_fields_are_invalid_city),
                field("SHIPPING_STREET_NAME", R.string.street_hint, true, R.string.address_shipping_fields_are_invalid_street_name));
        return this;
    }

    /** The optional second address line. */
    public PresenterSource addFourthField() {
        fourthField = section("CHECKOUT_ADDRESS_OPTIONAL_MODULE_IDENTIFIER",
                field("SHIPPING_ADDRESS2", R.string.address2_hint, false, 0));
        return this;
    }

    public PresenterSource addFifthField() {
        CommonFieldModel zip = field("SHIPPING_ZIP", R.string.zip_hint, true, R.string.invalid_zip_code);
        zip.inputType = InputType.TYPE_CLASS_NUMBER;
        fifthField = section("CHECKOUT_ZIP_MODULE_IDENTIFIER", zip);
        return this;
    }

    public PresenterSource addSixthField() {
        sixthField = section("SHIPPING_PROVINCE_AND_COUNTRY_MODULE_IDENTIFIER",
                field("SHIPPING_PROVINCE", R.string.state_hint, true, 0),
                field("SHIPPING_COUNTRY", R.string.country_hint, true, 0));
        return this;
    }

    public PresenterSource addSeventhField() {
        CommonFieldModel phone = field("SHIPPING_PHONE", R.string.phone_hint, true, R.string.invalid_phone_number);
        phone.inputType = InputType.TYPE_CLASS_PHONE;
        seventhField = section("CHECKOUT_PHONE_MODULE_IDENTIFIER", phone);
        return this;
    }

    public DeliveryMode build() {
        return new DeliveryMode(firstField, secondField, thirdSection, fourthField, fifthField, sixthField, seventhField);
    }

    private static CheckoutMultiFieldModel section(String moduleId, CommonFieldModel... fields) {
        CheckoutMultiFieldModel section = new CheckoutMultiFieldModel();
        section.moduleId = moduleId;
        section.fullWidth = true;
        // The form shows its sections and their fields from the start (a collapsed one shows nothing).
        section.expanded = true;
        for (CommonFieldModel field : fields) {
            section.items.add(field);
        }
        section.setAllItemsFlag(true);
        return section;
    }

    private static CommonFieldModel nameField(String dataApiName, int hintResId, int errorTextResId) {
        CommonFieldModel field = field(dataApiName, hintResId, true, errorTextResId);
        field.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        return field;
    }

    private static CommonFieldModel field(String dataApiName, int hintResId, boolean required, int errorTextResId) {
        CommonFieldModel field = new CommonFieldModel(hintResId, true);
        field.dataApiName = dataApiName;
        field.analyticName = dataApiName;
        field.fieldType = dataApiName;
        field.isTextRequired = required;
        field.errorTextResId = errorTextResId;
        field.fullWidth = true;
        return field;
    }
}
