/*
 * Searches depth-first through each listed component in order: first its own modules, then its
 * ancestors. It returns the first provider that matches both type and name, or null.
 */
package app.di4

fun find(parentComponents: List<Component>, type: Class<*>, name: String): Provider<*>? {
    return resolve(parentComponents, type, name)
}

private fun <T> resolve(parentComponents: List<Component>, type: Class<T>, name: String): Provider<T>? {
    parentComponents.forEach { component ->
        component.modules.forEach { module ->
            val provider = module[type, name]
            if (provider != null) {
                return provider
            }
        }
        // For parents [A, B], where A's parent is P, the order is A's modules, then P, then B.
        val resolved = resolve(component.parentComponents, type, name)
        if (resolved != null) {
            return resolved
        }
    }
    return null
}
