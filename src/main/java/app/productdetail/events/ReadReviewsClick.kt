/*
 * Stateless product event with a single singleton instance.
 */
package app.productdetail.events

data object ReadReviewsClick : ProductEvent()
