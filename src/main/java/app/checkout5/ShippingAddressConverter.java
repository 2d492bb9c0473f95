/*
 * Builds a ShippingAddress from the form modules of an add-shipping-address screen. The
 * constructor registers a setter for each known field API name in consumersByKey. convert walks
 * the modules and expands non-field modules into fields with the extractor. applyEntry routes each
 * field's trimmed value or text to the matching setter. The setters write straight into one
 * ShippingAddress owned by the converter, which convert then returns.
 */
package app.checkout5;

import androidx.collection.ArrayMap;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.utils.converters.Converter;

import app.module3.FieldListExtractor;
import app.checkout.mapper.AddressStringParser;
import app.checkout.modules.AddShippingAddressDataSource;
import checkout.modules.CommonFieldModel;
import app.converter.ModuleItem;
import app.shipping.ShippingAddress;
import dd0.PhoneNumberFormatter;
import app.registration.model.AlternateNameBO;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Map;

public class ShippingAddressConverter implements Converter<AddShippingAddressDataSource, ShippingAddress> {

    /**
     * Created once per converter; every convert call writes into and returns this same object, so
     * fields set by an earlier call remain unless overwritten.
     */
    private final ShippingAddress result = new ShippingAddress();
    /**
     * Keyed by the field's data API name; it holds nineteen entries, one for each routed field.
     */
    private final Map<String, Consumer<String>> consumersByKey = new ArrayMap<>(11);
    private final FieldListExtractor entryExtractor;
    private final AddressStringParser postalAddressService;

    public ShippingAddressConverter(FieldListExtractor entryExtractor, PhoneNumberFormatter phoneFormatter, AddressStringParser postalAddressService) {
        this.entryExtractor = entryExtractor;
        this.postalAddressService = postalAddressService;
        ShippingAddressConverter converter = this;
        consumersByKey.put("SHIPPING_TITLE", s -> converter.setTitle(s));
        consumersByKey.put("SHIPPING_FIRSTNAME", s -> converter.setFirstName(s));
        consumersByKey.put("SHIPPING_LASTNAME", s -> converter.setLastName(s));
        consumersByKey.put("SHIPPING_STREET_NAME", s -> converter.setStreetName(s));
        consumersByKey.put("SHIPPING_ADDRESS2", s -> converter.setAddress2(s));
        consumersByKey.put("SHIPPING_ADDRESS3", s -> converter.setAddress3(s));
        consumersByKey.put("SHIPPING_APT", s -> converter.setApt(s));
        consumersByKey.put("SHIPPING_CITY", s -> converter.setCity(s));
        consumersByKey.put("SHIPPING_STATE", s -> converter.setState(s));
        consumersByKey.put("SHIPPING_ZIP", s -> converter.setZip(s));
        // The phone formatter is captured here rather than stored in a field, so it is only
        // reachable through this lambda.
        consumersByKey.put("SHIPPING_PHONE", s -> converter.setPhone(phoneFormatter, s));
        consumersByKey.put("SHIPPING_COUNTRY", s -> converter.setCountry(s));
        consumersByKey.put("SHIPPING_FIRSTNAME_KATAKANA", s -> converter.setKanaFirstName(s));
        consumersByKey.put("SHIPPING_LASTNAME_KATAKANA", s -> converter.setKanaLastName(s));
        // The whole string goes to the parser, which writes into result directly; entries applied
        // afterwards can overwrite what it set.
        consumersByKey.put("POSTAL_ADDRESS", s -> converter.setPostalAddress(postalAddressService, s));
        consumersByKey.put("SHIPPING_HOUSE_NUMBER", s -> converter.setHouseNumber(s));
        consumersByKey.put("SHIPPING_DOOR_CODE", s -> converter.setDoorCode(s));
        consumersByKey.put("SHIPPING_ADDRESS_RELATIONSHIP_TYPE", s -> converter.setAddressRelationshipType(s));
        consumersByKey.put("SHIPPING_PROVINCE", s -> converter.setProvince(s));
    }

    private void applyEntry(CommonFieldModel entry) {
        // This looks up the consumer for the field's API name. An unmapped name has no consumer,
        // so the entry is skipped.
        Consumer<String> consumer = consumersByKey.get(entry.dataApiName);
        Logger2.d(entry.dataApiName + "=" + entry.text);
        if (consumer == null) {
            return;
        }
        // value is preferred over text, and whichever is chosen is trimmed. If neither has
        // non-blank text, the setter is not called, so the field keeps its earlier value. Example:
        // value "  " and text " Main St " set "Main St".
        if (ReferenceCheckerHelper.hasNonBlankText(entry.value)) {
            consumer.accept(entry.value.trim());
        } else if (ReferenceCheckerHelper.hasNonBlankText(entry.text)) {
            consumer.accept(entry.text.trim());
        }
    }

    private void setTitle(String s) {
        result.title = s;
    }

    private void setFirstName(String s) {
        result.firstName = s;
    }

    private void setPhone(PhoneNumberFormatter phoneFormatter, String s) {
        result.phoneNumber = phoneFormatter.format(s);
    }

    private void setCountry(String s) {
        result.country = s;
    }

    private void setKanaFirstName(String s) {
        // Katakana names are not fields of their own but entries in alternativeNames, tagged
        // kanaName or kanaSurname.
        addAddressEntry("kanaName", s);
    }

    private void setKanaLastName(String s) {
        addAddressEntry("kanaSurname", s);
    }

    private void setPostalAddress(AddressStringParser postalAddressService, String s) {
        postalAddressService.fillShippingAddress(result, s);
    }

    private void setHouseNumber(String s) {
        result.houseNumber = s;
    }

    private void setDoorCode(String s) {
        result.doorCode = s;
    }

    private void setAddressRelationshipType(String s) {
        result.relationshipType = s;
    }

    private void setProvince(String s) {
        result.stateProvince = s;
    }

    private void setLastName(String s) {
        result.lastName = s;
    }

    private void setStreetName(String s) {
        // The street name field lands in address1.
        result.address1 = s;
    }

    private void setAddress2(String s) {
        result.address2 = s;
    }

    private void setAddress3(String s) {
        result.address3 = s;
    }

    private void setApt(String s) {
        // Apartment shares houseNumber with SHIPPING_HOUSE_NUMBER, so whichever entry is applied
        // later wins.
        result.houseNumber = s;
    }

    private void setCity(String s) {
        result.city = s;
    }

    private void setState(String s) {
        // State and province both write stateProvince; the later entry in module order wins.
        result.stateProvince = s;
    }

    private void setZip(String s) {
        result.zipCode = s;
    }

    private void addAddressEntry(String key, String value) {
        // Creates the list on first use when result has none yet; repeated katakana entries are
        // appended, not replaced.
        if (ReferenceCheckerHelper.isNull(result.alternativeNames)) {
            result.alternativeNames = new ArrayList<>();
        }
        result.alternativeNames.add(new AlternateNameBO(key, value));
    }

    @Override
    public ShippingAddress convert(AddShippingAddressDataSource addShippingAddressDataSource) {
        for (ModuleItem item : addShippingAddressDataSource.getModules()) {
            // Field modules are applied directly; any other module is expanded by the extractor,
            // and each of its fields is applied in the order returned.
            if (item instanceof CommonFieldModel) {
                applyEntry((CommonFieldModel) item);
            } else {
                for (CommonFieldModel entry : entryExtractor.extractFields(item)) {
                    applyEntry(entry);
                }
            }
        }
        // Returns the shared result object, not a copy.
        return result;
    }

}
