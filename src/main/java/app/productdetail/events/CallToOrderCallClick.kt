/*
 * Stateless product event; as a data object it has exactly one instance.
 */
package app.productdetail.events

data object CallToOrderCallClick : ProductEvent()
