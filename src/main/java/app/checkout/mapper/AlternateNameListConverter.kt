/*
 * Maps business alternate names back to DTOs, copying name and type of active entries only. A null
 * list, or one with no active entries, gives null instead of an empty list.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.yourinformation.AlternateName
import com.evtetra.common.utils.converters.Converter
import app.registration.model.AlternateNameBO

class AlternateNameListConverter : Converter<List<AlternateNameBO>?, List<AlternateName>?> {
	override fun convert(alternateNameBOs: List<AlternateNameBO>?): List<AlternateName>? {
		return alternateNameBOs?.filter {
			it.isActive
		}?.map { alternateName ->
			AlternateName().apply {
				name = alternateName.name
				type = alternateName.type
			}
		}?.toList()?.takeIf { it.isNotEmpty() }
	}
}
