/*
 * Declares one conversion from an input of type K to an M.
 */
package app.mapping

interface Mapper<K, M> {

    fun map(input: K): M
}
