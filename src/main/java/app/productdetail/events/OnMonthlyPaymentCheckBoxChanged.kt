package app.productdetail.events

/**
 * The monthly payment check box was ticked or cleared.
 */
data class OnMonthlyPaymentCheckBoxChanged(val isChecked: Boolean) : ProductEvent()
