package c50

/**
 * Joins several content descriptions into the one label a screen reader speaks, in the order
 * given, separated so each part is read as its own phrase.
 */
fun combineDescriptions(vararg descriptions: String): String = descriptions.joinToString(separator = ", ")
