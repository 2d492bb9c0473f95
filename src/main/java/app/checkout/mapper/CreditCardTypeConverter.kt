/*
 * Turns a list of card-type DTOs into one CreditCardTypeBO and replaces every null field with a
 * default. Text fields become empty strings, lengths become 0, the cvv and Luhn flags become true,
 * and installments become an empty list.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.paymentmethod.CreditCardInstallmentDto
import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto
import com.evtetra.common.utils.converters.Converter
import payment.CreditCardInstallmentBO
import payment.CreditCardTypeBO

class CreditCardTypeConverter :
  Converter<List<CreditCardTypeDto>?, CreditCardTypeBO> {

  override fun convert(model: List<CreditCardTypeDto>?): CreditCardTypeBO {
    // Only the first card type in the list is used; null or empty input gives
    // CreditCardTypeBO.EMPTY.
    return model
      ?.map { it.toCardType() }
      ?.firstOrNull() ?: CreditCardTypeBO.EMPTY
  }

  /**
   * Works on a nullable receiver, so a null list element yields a BO made entirely of defaults
   * instead of failing.
   */
  private fun CreditCardTypeDto?.toCardType(): CreditCardTypeBO {
    return CreditCardTypeBO(
      code = this?.code ?: "",
      description = this?.description ?: "",
      cvvLength = this?.cvvLength ?: INVALID_VALUE,
      length = this?.length ?: INVALID_VALUE,
      cvvRequired = this?.cvvRequired ?: true,
      luhnCheckRequired = this?.luhnCheckRequired ?: true,
      installments = this?.installments.toInstallments()
    )
  }

  private fun List<CreditCardInstallmentDto?>?.toInstallments():
      List<CreditCardInstallmentBO> {
    // A null installment list becomes an empty list. Each null entry becomes an installment with
    // an empty code and description.
    return this?.map {
      CreditCardInstallmentBO(
        code = it?.code ?: "",
        description = it?.description ?: ""
      )
    } ?: listOf()
  }

  companion object {
    /**
     * Used for the cvv and card length when the DTO leaves them null.
     */
    private const val INVALID_VALUE = 0
  }
}
