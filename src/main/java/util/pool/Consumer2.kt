/*
 * Declares a single-method callback that receives a value of type T.
 */
package util.pool

interface Consumer2<T> {

    fun accept(value: T)
}
