/*
 * Sealed root for product events, which lets a when expression over its subclasses be exhaustive.
 */
package app.productdetail.events

sealed class ProductEvent
