package visibilities

/**
 * The plain visibilities and their ranking: private below internal and protected (which can't be
 * compared with each other) below public.
 */
object Visibilities {

    object Private : Visibility("private", isPublicAPI = false)

    object Internal : Visibility("internal", isPublicAPI = false)

    object Protected : Visibility("protected", isPublicAPI = true)

    object Public : Visibility("public", isPublicAPI = true)

    private val ranks: Map<Visibility, Int> = mapOf(Private to 0, Internal to 1, Protected to 1, Public to 2)

    fun isPrivate(visibility: Visibility): Boolean = visibility === Private

    /**
     * The rank difference of the two normalized visibilities; null when either has no rank or
     * when internal meets protected.
     */
    fun compare(first: Visibility, second: Visibility): Int? {
        val a = first.normalize()
        val b = second.normalize()
        if (a === b) return 0
        if ((a === Internal && b === Protected) || (a === Protected && b === Internal)) return null
        val rankA = ranks[a] ?: return null
        val rankB = ranks[b] ?: return null
        return rankA - rankB
    }
}
