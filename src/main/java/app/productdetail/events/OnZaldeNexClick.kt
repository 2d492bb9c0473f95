/*
 * Declares OnZaldeNexClick, a singleton ProductEvent with no fields.
 */
package app.productdetail.events

data object OnZaldeNexClick : ProductEvent()
