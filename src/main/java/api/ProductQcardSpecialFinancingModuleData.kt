/*
 * A parcelable module item that carries a product model under a fixed module identifier string.
 */
package api

import app.converter.ModuleItem
import app.product2.ProductModel
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductQcardSpecialFinancingModuleData(val productModel: ProductModel): ModuleItem("PRODUCT_QCARD_SPECIAL_FINANCING_MODULE_IDENTIFIER") {

    companion object

}
