/*
 * Stateless product event; it carries no target state, only the toggle action itself.
 */
package app.productdetail.events

data object MediaVideoFullScreenToggle : ProductEvent()
