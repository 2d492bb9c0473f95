/*
 * Stateless product event; the singleton carries no details about the dialog.
 */
package app.productdetail.events

data object OnOptionSelectionMissingDialogDismiss : ProductEvent()
