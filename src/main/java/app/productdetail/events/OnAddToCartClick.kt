/*
 * Stateless product event represented by one singleton data object.
 */
package app.productdetail.events

data object OnAddToCartClick : ProductEvent()
