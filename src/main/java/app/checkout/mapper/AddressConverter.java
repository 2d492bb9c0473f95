/*
 * Maps a PayPal address into an AddressDTO, copying each field straight across except the
 * recipient name. The name is split at its first run of whitespace into first and last name.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.utils.converters.Converter;

import app.fenvelin.factory.PayPalAddress;

import java.util.regex.PatternSyntaxException;

public class AddressConverter implements Converter<PayPalAddress, AddressDTO> {

    /**
     * Matches one or more whitespace characters. Because split is called with limit 2, the name is
     * cut only at the first run, so the last name keeps its inner spaces.
     */
    static String namePattern = "\\s+";

    /**
     * Always returns a two-slot array. For example, "Ann Marie Lee" gives ["Ann", "Marie Lee"],
     * "Ann" gives ["Ann", ""], and a null name gives two empty strings.
     */
    private String[] splitName(String fullName) {
        String[] sFLName = {"", ""};
        if (ReferenceCheckerHelper.isNotNull(fullName)) {
            try {
                String[] parts = fullName.split(namePattern, 2);
                sFLName[0] = parts[0];
                if (parts.length > 1) {
                    sFLName[1] = parts[1];
                }
            } catch (PatternSyntaxException exception) {
                // failsafe to nothing string empty string instead of failing !
                return sFLName;
            }
        }
        return sFLName;
    }

    @Override
    public AddressDTO convert(PayPalAddress input) {
        AddressDTO address = new AddressDTO();
        address.city = input.getLineOne();

        String[] names = splitName(input.getRecipientName());
        address.firstName = names[0];
        address.lastName = names[1];

        address.countryCode = input.getCountryCode();
        address.address1 = input.getCity();
        address.postCode = input.getPostalCode();
        address.stateProvince = input.getState();
        return address;
    }
}
