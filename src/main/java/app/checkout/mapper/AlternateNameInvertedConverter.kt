/*
 * Maps alternate-name DTOs to business objects in input order. Any entry whose type or name is
 * null is dropped.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.yourinformation.AlternateName
import com.evtetra.common.utils.converters.Converter
import app.registration.model.AlternateNameBO

class AlternateNameInvertedConverter : Converter<List<AlternateName>, List<AlternateNameBO>> {

	override fun convert(alternateNames: List<AlternateName>): List<AlternateNameBO> {
		return alternateNames.mapNotNull { alternateName ->
			if (alternateName.type != null && alternateName.name != null) {
				// The !! repeat the check above because these settable DTO properties cannot be
				// smart-cast.
				AlternateNameBO(alternateName.type!!, alternateName.name!!)
			} else {
				null
			}
		}
	}
}
