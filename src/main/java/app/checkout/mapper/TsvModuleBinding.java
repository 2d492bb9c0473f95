/*
 * Builds a ShippingAddress from the fields of an edit-shipping-address form. The constructor binds
 * field API names to setter methods in a lookup map. convert walks the input modules: a
 * CommonFieldModel goes straight to mapField, and any other module is expanded into fields through
 * FieldListExtractor. mapField then routes each field by its dataApiName to its setter. All
 * setters write into one ShippingAddress held by the instance, which convert returns, so fields
 * apply in module order and a later write to the same property wins.
 */
package app.checkout.mapper;

import androidx.collection.ArrayMap;
import app.module3.FieldListExtractor;
import app.shipping.ShippingAddress;
import app.checkout.modules.EditShippingAddressDataSource;
import app.registration.model.AlternateNameBO;
import checkout.modules.CommonFieldModel;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.utils.converters.Converter;
import logging.Logger2;
import app.converter.ModuleItem;

import java.util.ArrayList;
import java.util.Map;

public class TsvModuleBinding implements Converter<EditShippingAddressDataSource, ShippingAddress>
{
    private final FieldListExtractor fieldListExtractor;
    /**
     * Created once in the constructor and never replaced. Each convert call writes onto and
     * returns this same object, so values from an earlier call stay unless overwritten.
     */
    private final ShippingAddress shippingAddress;
    /**
     * Keyed by dataApiName; mapField skips any field whose name has no entry here.
     */
    private final Map<String, Consumer<String>> consumers;
    private final AddressStringParser postalAddressPopulator;

    TsvModuleBinding(FieldListExtractor fieldListExtractor, AddressStringParser postalAddressPopulator)
    {
        this.shippingAddress = new ShippingAddress();
        this.consumers = new ArrayMap<>();
        this.fieldListExtractor = fieldListExtractor;
        this.postalAddressPopulator = postalAddressPopulator;
        this.consumers.put("SHIPPING_TITLE", this::setTitle);
        this.consumers.put("SHIPPING_FIRSTNAME", this::setFirstName);
        this.consumers.put("SHIPPING_LASTNAME", this::setLastName);
        // Katakana names are not written to firstName or lastName. They are appended to
        // alternativeNames under the codes kanaName and kanaSurname.
        this.consumers.put("SHIPPING_FIRSTNAME_KATAKANA", this::setKanaFirstName);
        this.consumers.put("SHIPPING_LASTNAME_KATAKANA", this::setKanaLastName);
        // The street name field fills address1.
        this.consumers.put("SHIPPING_STREET_NAME", this::setStreetName);
        this.consumers.put("SHIPPING_ADDRESS2", this::setAddress2);
        this.consumers.put("SHIPPING_ADDRESS3", this::setAddress3);
        // SHIPPING_APT and SHIPPING_HOUSE_NUMBER both set houseNumber, so whichever comes later in
        // the modules decides the final value.
        this.consumers.put("SHIPPING_APT", this::setApt);
        this.consumers.put("SHIPPING_CITY", this::setCity);
        this.consumers.put("SHIPPING_STATE", this::setStateProvince);
        this.consumers.put("SHIPPING_ZIP", this::setZipCode);
        this.consumers.put("SHIPPING_PHONE", this::setPhoneNumber);
        this.consumers.put("SHIPPING_COUNTRY", this::setCountry);
        // POSTAL_ADDRESS carries a whole address string, which AddressStringParser writes into the
        // shared address.
        this.consumers.put("POSTAL_ADDRESS", this::setPostalAddress);
        this.consumers.put("SHIPPING_HOUSE_NUMBER", this::setHouseNumber);
        this.consumers.put("SHIPPING_DOOR_CODE", this::setDoorCode);
        this.consumers.put("SHIPPING_ADDRESS_RELATIONSHIP_TYPE", this::setRelationshipType);
        this.consumers.put("SHIPPING_WORK_ADDRESS_COMPANY_NAME", this::setWorkCompanyName);
        this.consumers.put("SHIPPING_WORK_ADDRESS_DEPARTMENT_NAME", this::setWorkDepartmentName);
    }

    /**
     * Applies one field. value takes priority over text, and if both are blank nothing is written.
     * If the key is unknown, the field is skipped.
     */
    private void mapField(final CommonFieldModel field)
    {
        final Consumer<String> consumer = this.consumers.get(field.dataApiName);
        // Logging happens before the lookup, so unknown fields are logged too. The log shows text
        // even when value is the string that gets applied.
        Logger2.debug(field.dataApiName + "=" + field.text);
        if (ReferenceCheckerHelper.isNull(consumer)) {
            return;
        }

        // Example: value "CA" with text "California" writes "CA". A blank value with text
        // "California" writes "California".
        if (ReferenceCheckerHelper.hasNonBlankText(field.value)) {
            consumer.accept(field.value);
        } else if (ReferenceCheckerHelper.hasNonBlankText(field.text)) {
            consumer.accept(field.text);
        }
    }

    private void setTitle(String value)
    {
        this.shippingAddress.title = value;
    }

    private void setFirstName(String value)
    {
        this.shippingAddress.firstName = value;
    }

    private void setStateProvince(String value)
    {
        this.shippingAddress.stateProvince = value;
    }

    private void setZipCode(String value)
    {
        this.shippingAddress.zipCode = value;
    }

    private void setPhoneNumber(String value)
    {
        this.shippingAddress.phoneNumber = value;
    }

    private void setCountry(String value)
    {
        this.shippingAddress.country = value;
    }

    private void setPostalAddress(String value)
    {
        // The parser is given the shared address object to fill; nothing is assigned here from its
        // result.
        this.postalAddressPopulator.fillShippingAddress(this.shippingAddress, value);
    }

    private void setHouseNumber(String value)
    {
        this.shippingAddress.houseNumber = value;
    }

    private void setDoorCode(String value)
    {
        this.shippingAddress.doorCode = value;
    }

    private void setRelationshipType(String value)
    {
        this.shippingAddress.relationshipType = value;
    }

    private void setWorkCompanyName(String value)
    {
        this.shippingAddress.workCompanyName = value;
    }

    private void setWorkDepartmentName(String value)
    {
        this.shippingAddress.workDepartmentName = value;
    }

    private void setLastName(String value)
    {
        this.shippingAddress.lastName = value;
    }

    private void setKanaFirstName(String value)
    {
        addAlternateName("kanaName", value);
    }

    private void setKanaLastName(String value)
    {
        addAlternateName("kanaSurname", value);
    }

    private void setStreetName(String value)
    {
        this.shippingAddress.address1 = value;
    }

    private void setAddress2(String value)
    {
        this.shippingAddress.address2 = value;
    }

    private void setAddress3(String value)
    {
        this.shippingAddress.address3 = value;
    }

    private void setApt(String value)
    {
        // Apartment values land in houseNumber, the same property SHIPPING_HOUSE_NUMBER sets.
        this.shippingAddress.houseNumber = value;
    }

    private void setCity(String value)
    {
        this.shippingAddress.city = value;
    }

    /**
     * Creates the list on first use, then always appends and never replaces entries. So repeated
     * convert calls with kana fields add duplicate codes: two runs give two kanaName entries.
     */
    private void addAlternateName(String code, String value)
    {
        if (ReferenceCheckerHelper.isNull(this.shippingAddress.alternativeNames)) {
            this.shippingAddress.alternativeNames = new ArrayList<>();
        }
        this.shippingAddress.alternativeNames.add(new AlternateNameBO(code, value));
    }

    @Override
    public ShippingAddress convert(EditShippingAddressDataSource input)
    {
        for (ModuleItem moduleItem : input.getModules()) {
            // Fields placed directly in the module list are applied as they are; every other
            // module is first flattened by the extractor.
            if (moduleItem instanceof CommonFieldModel) {
                mapField((CommonFieldModel) moduleItem);
            } else {
                for (CommonFieldModel fieldModel : this.fieldListExtractor.extractFields(moduleItem)) {
                    mapField(fieldModel);
                }
            }
        }
        // Returns the address held by the instance, not a copy, so all callers of the same
        // converter share it.
        return this.shippingAddress;
    }
}
