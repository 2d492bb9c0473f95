/*
 * Sealed base for module UI events, which lets handleAction's when dispatch on the subtype.
 */
package app.provider3

sealed class UiAction
