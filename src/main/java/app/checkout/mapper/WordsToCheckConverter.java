/*
 * Collects the non-blank text fields of a shipping address into one string in a WordsToCheckDto.
 * Title, names, email, relationship type, address id and nickname, address lines, door code, house
 * number, city, postal code, state, country and phone each feed into it.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.utils.converters.Converter;

import app.checkout5.StringJoinBuilder;
import app.shipping.ShippingAddress;

public class WordsToCheckConverter implements Converter<ShippingAddress, WordsToCheckDto> {

    @Override
    public WordsToCheckDto convert(ShippingAddress input) {
        WordsToCheckDto out = new WordsToCheckDto();
        // Set before the null check, so a null address still yields a DTO with non-null, empty
        // text.
        out.wordsToCheck = "";
        if (ReferenceCheckerHelper.isNotNull(input)) {
            StringJoinBuilder builder = new StringJoinBuilder();
            // The order of these calls fixes the order of fields in the joined text. Blank fields
            // are left out by appendIfNotBlank.
            builder.appendIfNotBlank(input.title)
                    .appendIfNotBlank(input.firstName)
                    .appendIfNotBlank(input.lastName)
                    .appendIfNotBlank(input.emailAddress)
                    .appendIfNotBlank(input.relationshipType)
                    .appendIfNotBlank(input.addressId)
                    .appendIfNotBlank(input.addressNickName)
                    .appendIfNotBlank(input.address1)
                    .appendIfNotBlank(input.address2)
                    .appendIfNotBlank(input.doorCode)
                    .appendIfNotBlank(input.houseNumber)
                    .appendIfNotBlank(input.city)
                    .appendIfNotBlank(input.postalCode)
                    .appendIfNotBlank(input.stateProvince)
                    .appendIfNotBlank(input.country)
                    .appendIfNotBlank(input.phoneNumber);
            out.wordsToCheck = builder.build();
        }
        return out;
    }
}
