/*
 * Declares a class with no members, so it keeps identity-based equals and hashCode.
 */
package app.analytics.model

class ObjectDataModel
