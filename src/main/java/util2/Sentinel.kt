package util2

/**
 * Marks an absent link in the persistent linked collections: the neighbour of an end element and
 * both ends of an empty set. Compared by identity.
 */
internal object Sentinel
