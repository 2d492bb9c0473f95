package c50

/**
 * One spoken label made of several content descriptions, read in the order given and separated
 * by a space (as ContentDescriptionCreator.ratingDescription joins a rating and its review count).
 */
fun combineDescriptions(vararg descriptions: String): String = descriptions.joinToString(" ")
