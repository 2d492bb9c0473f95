/*
 * Stateless product event with one shared instance and a readable toString.
 */
package app.productdetail.events

data object CallToOrderClick : ProductEvent()
