/*
 * Wraps the product-detail mediator so the presenter reads and stores the chosen contract through
 * it; nothing is held here.
 */
package app.solvaren

import app.product2.ProtectionPlan
import app.productdetail2.ProductDetailTagView

class ProductSolvaRenUseCase(private val productDetailMediator: ProductDetailTagView) {

    val selectedContract: ProtectionPlan?
        get() = productDetailMediator.getContract()

    fun selectContract(selectedContract: ProtectionPlan?) {
        productDetailMediator.attachContract(selectedContract)
    }
}
