package app.installment

/**
 * The installment plans of a cart, one per installment, in the order the cart service gave them.
 */
data class InstallmentPlanList(val installmentPlans: List<InstallmentPlan>)
