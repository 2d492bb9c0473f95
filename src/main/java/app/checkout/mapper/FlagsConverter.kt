/*
 * Copies the ten cart flags into a FlagsBO by position, so the argument order must match its
 * constructor. A null Flags gives FlagsBO.EMPTY.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.Flags
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.FlagsBO

class FlagsConverter : Converter<Flags?, FlagsBO> {
    override fun convert(flags: Flags?): FlagsBO = flags?.run {
        FlagsBO(ceremonialWrapping, messageCard, accessories, sameDayDelivery, cancellable, returnable, shippingRestriction, shippable, dropShip, giftCardItem)
    } ?: FlagsBO.EMPTY
}
