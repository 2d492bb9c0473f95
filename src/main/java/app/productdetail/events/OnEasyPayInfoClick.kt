package app.productdetail.events

/**
 * Singleton event with no payload; opens the easy-pay information.
 */
data object OnEasyPayInfoClick : ProductEvent()
