/*
 * Wraps a Java class and a module name. Equality and hashing depend only on the wrapped class, so
 * two instances that differ only in module name are equal. Asking for members always throws, since
 * Kotlin reflection is not available here.
 */
package kotlin.jvm.internal

class c0_2(jClass: Class<*>, moduleName: String) : ClassBasedDeclarationContainer {
    private val m: Class<*> = jClass
    private val F: String = moduleName

    override fun equals(other: Any?): Boolean {
        return other is c0_2 && jClass == other.jClass
    }

    override fun hashCode(): Int = jClass.hashCode()

    override val jClass: Class<*> get() = m

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
