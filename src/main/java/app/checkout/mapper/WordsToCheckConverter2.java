/*
 * Gathers a profanity input's name, email, phone and both addresses into one joined string inside
 * a WordsToCheckDto. convert() feeds the person fields into a single StringJoinBuilder and then
 * calls appendAddress() for the shipping and billing addresses. appendAddress() adds each
 * address's fields in a fixed order. Every value goes through appendIfNotBlank on the same
 * builder.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.utils.converters.Converter;

import app.checkout5.StringJoinBuilder;
import registration.ProfanityInput;
import addresses.ShippingAddressBO;

public class WordsToCheckConverter2 implements Converter<ProfanityInput, WordsToCheckDto> {

/**
 * Adds nothing for a null address, so a missing shipping or billing address simply shortens the
 * joined text.
 */
private void appendAddress(final StringJoinBuilder builder, ShippingAddressBO address) {
    if (ReferenceCheckerHelper.isNotNull(address)) {
      builder.appendIfNotBlank(address.firstName)
          .appendIfNotBlank(address.lastName)
          .appendIfNotBlank(address.workCompanyName)
          .appendIfNotBlank(address.address1)
          .appendIfNotBlank(address.address2)
          .appendIfNotBlank(address.address3)
          .appendIfNotBlank(address.city)
          .appendIfNotBlank(address.county)
          .appendIfNotBlank(address.stateProvince)
          .appendIfNotBlank(address.postCode)
          .appendIfNotBlank(address.country)
          .appendIfNotBlank(address.phoneNumber);
    }
  }

  @Override
  public WordsToCheckDto convert(ProfanityInput from) {
    WordsToCheckDto wordsToCheck = new WordsToCheckDto();
    // Set before the null check so that a null input yields an empty string rather than a null
    // field.
    wordsToCheck.wordsToCheck = "";

    if (ReferenceCheckerHelper.isNotNull(from)) {
      StringJoinBuilder stringJoinBuilder = new StringJoinBuilder();
      stringJoinBuilder.appendIfNotBlank(from.firstName)
          .appendIfNotBlank(from.lastName)
          .appendIfNotBlank(from.email)
          .appendIfNotBlank(from.phoneNumber);
      // Shipping fields are appended before billing fields, so the joined text lists them in that
      // order.
      appendAddress(stringJoinBuilder, from.shippingAddress);
      appendAddress(stringJoinBuilder, from.billingAddress);

      wordsToCheck.wordsToCheck = stringJoinBuilder.build();
    }

    return wordsToCheck;
  }
}
