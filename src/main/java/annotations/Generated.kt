package annotations

/**
 * Marks code written by a generator (Room DAOs, data-class members), so coverage and lint tools
 * can leave it out; value names the generator when known.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Generated(vararg val value: String)
