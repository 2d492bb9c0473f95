/*
 * Converts a product DTO into a business object, stamping it with the distributor id and language
 * id fixed at construction. A blank product id yields the shared EMPTY object instead.
 */
package app.solbelio

import app.brimevex.SolbelioDto
import logging.Logger2
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.solbelio.SolbelioBO

class SolbelioConverter(
  private val distributorId: Int,
  private val languageId: String
) : Converter<SolbelioDto, SolbelioBO> {

  override fun convert(solbelioDTO: SolbelioDto): SolbelioBO {
    val productId = solbelioDTO.productId
    // isBlank treats "" and whitespace-only ids like "  " alike, so both return EMPTY.
    if (productId.isBlank()) {
      Logger2.d("Product id is not present")
      return SolbelioBO.EMPTY
    }
    return SolbelioBO(productId, languageId, distributorId)
  }
}
