package app.checkout.modules;

import com.evtetra.R;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import app.converter.ModuleItem;
import app.registration.model.AlternateNameBO;
import app.shipping.ShippingAddress;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonFieldModel;
import core.IdGenerator;

/**
 * Assembles the edit-address form of one saved shipping address; the order of the add calls is
 * the order of the modules. Each field carries the data API name under which the edit-address
 * converter (TsvModuleBinding) reads it back into a ShippingAddress.
 */
public class AddressDataSourceBuilder {

    private final IdGenerator idGenerator;
    private final Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider;
    private final List<ModuleItem> modules = new ArrayList<>();
    private String selectedAddressId;

    @Inject
    public AddressDataSourceBuilder(IdGenerator idGenerator, Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider) {
        this.idGenerator = idGenerator;
        this.submitButtonProvider = submitButtonProvider;
    }

    /**
     * One field per address value, filled with the address as saved; the relationship type rides
     * along in a hidden field, as on the add-address form.
     */
    public AddressDataSourceBuilder addAddressForm(ShippingAddress address) {
        addField("SHIPPING_TITLE", R.string.title_hint, address.title);
        addField("SHIPPING_FIRSTNAME", R.string.first_name_hint, address.firstName);
        addField("SHIPPING_LASTNAME", R.string.last_name_hint, address.lastName);
        addField("SHIPPING_FIRSTNAME_KATAKANA", R.string.first_name_kana_hint, findAlternateName(address, "kanaName"));
        addField("SHIPPING_LASTNAME_KATAKANA", R.string.last_name_kana_hint, findAlternateName(address, "kanaSurname"));
        addField("SHIPPING_WORK_ADDRESS_COMPANY_NAME", R.string.company_hint, address.workCompanyName);
        addField("SHIPPING_WORK_ADDRESS_DEPARTMENT_NAME", R.string.department_hint, address.workDepartmentName);
        addField("SHIPPING_STREET_NAME", R.string.street_hint, address.address1);
        addField("SHIPPING_HOUSE_NUMBER", R.string.house_number_hint, address.houseNumber);
        addField("SHIPPING_ADDRESS2", R.string.address2_hint, address.address2);
        addField("SHIPPING_ADDRESS3", R.string.address3_hint, address.address3);
        addField("SHIPPING_DOOR_CODE", R.string.door_code_hint, address.doorCode);
        addField("SHIPPING_ZIP", R.string.zip_hint, address.zipCode);
        // The city, prefecture and country share one row, which the mediator opens when a postal code needs them.
        CheckoutMultiFieldModel countryStateCity = new CheckoutMultiFieldModel();
        countryStateCity.fieldType = "SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE";
        countryStateCity.isVisible = true;
        countryStateCity.expanded = true;
        countryStateCity.items.add(field("SHIPPING_CITY", R.string.city_hint, address.city));
        countryStateCity.items.add(field("SHIPPING_STATE", R.string.state_hint, address.stateProvince));
        countryStateCity.items.add(field("SHIPPING_COUNTRY", R.string.country_hint, address.country));
        modules.add(countryStateCity);
        addField("SHIPPING_PHONE", R.string.phone_hint, address.phoneNumber);

        CommonFieldModel relationship = new CommonFieldModel(0, false);
        relationship.dataApiName = "SHIPPING_ADDRESS_RELATIONSHIP_TYPE";
        relationship.fieldType = relationship.dataApiName;
        relationship.text = orEmpty(address.relationshipType);
        modules.add(relationship);
        return this;
    }

    /**
     * The id of the address being edited; the data source holds it beside its modules.
     */
    public AddressDataSourceBuilder addShippingAddressId(ShippingAddress address) {
        this.selectedAddressId = address.addressId;
        return this;
    }

    /**
     * The button that saves the edited address.
     */
    public AddressDataSourceBuilder addRecord() {
        modules.add(submitButtonProvider.get()
                .setButtonId(idGenerator.nextId())
                .setButtonType(R.string.save_address)
                .setEnabled(true)
                .setPrimary(true)
                .build());
        return this;
    }

    public EditShippingAddressDataSource build() {
        EditShippingAddressDataSource dataSource = new EditShippingAddressDataSource(modules);
        dataSource.setSelectedAddressId(selectedAddressId);
        return dataSource;
    }

    /**
     * Takes the form back from its saved modules, unchanged.
     */
    public EditShippingAddressDataSource buildFrom(List<ModuleItem> restoredModules) {
        return new EditShippingAddressDataSource(restoredModules);
    }

    private void addField(String dataApiName, int hintResId, String text) {
        modules.add(field(dataApiName, hintResId, text));
    }

    private static CommonFieldModel field(String dataApiName, int hintResId, String text) {
        CommonFieldModel field = new CommonFieldModel(hintResId, true);
        field.dataApiName = dataApiName;
        field.fieldType = dataApiName;
        field.text = orEmpty(text);
        return field;
    }

    private static String findAlternateName(ShippingAddress address, String type) {
        if (ReferenceCheckerHelper.isNotNull(address.alternativeNames)) {
            for (AlternateNameBO name : address.alternativeNames) {
                if (type.equals(name.getType())) {
                    return name.getName();
                }
            }
        }
        return null;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
