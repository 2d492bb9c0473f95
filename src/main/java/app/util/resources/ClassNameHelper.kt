package app.util.resources

import kotlin.reflect.KClass

/**
 * Names a class for messages and keys: its qualified (canonical) name, or null for local and
 * anonymous classes, which have none.
 */
object ClassNameHelper {

    fun canonicalName(clazz: KClass<*>): String? = clazz.qualifiedName

    fun className(clazz: KClass<*>): String = canonicalName(clazz) ?: clazz.java.name
}
