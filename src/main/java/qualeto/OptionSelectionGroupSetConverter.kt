package qualeto

import app.product2.OptionSelectionModel as OptionSelection
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.GroupSetBO

internal class OptionSelectionGroupSetConverter :
    Converter<OptionSelection, GroupSetBO?> {

    /**
     * Always returns null, so every CartEntry built with this converter gets a null group set.
     */
    override fun convert(optionSelectionModel: OptionSelection): GroupSetBO? {
        // The selection is read, but no group set is built from it
        optionSelectionModel.productSetOptionSelection
        return null
    }
}
