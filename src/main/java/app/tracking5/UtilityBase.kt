/*
 * Declares an empty sealed base type, visible only within this module.
 */
package app.tracking5

internal sealed class UtilityBase
