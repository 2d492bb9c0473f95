package app.productdetail

import app.converter.ModuleItem
import navigation.NavigationModel

/**
 * A product detail module row: the navigation it leads to, the style it is drawn with and the ids
 * that follow it. Subclasses write their own fields to the parcel.
 */
abstract class ProductModuleModel(
    referenceModel: NavigationModel,
    val styleId: Int,
    val nextIds: List<Int>,
) : ModuleItem() {

    /** The navigation the module leads to; subclasses hand the same model in as referenceModel. */
    open val action: NavigationModel = referenceModel
}
