package app.cart.installment2

/**
 * Model objects of all possible installment plans for a cart.
 *
 */
data class CartInstallmentPlanContainerBO(
    val cartInstallmentPlanList: List<CartInstallmentPlanBO>
)
