/*
 * Declares a lookup that maps any class to a value of type V.
 */
package app.classcache

abstract class ClassCache<V> {
    abstract operator fun get(key: Class<*>): V
}
