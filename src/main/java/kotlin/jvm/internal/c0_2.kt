package kotlin.jvm.internal

class c0_2(jClass: Class<*>, moduleName: String) : h_2 {
    private val m: Class<*> = jClass
    private val F: String = moduleName

    /**
     * Equality and hash depend only on the class; the module name plays no part.
     */
    override fun equals(other: Any?): Boolean {
        return other is c0_2 && i() == other.i()
    }

    override fun hashCode(): Int = i().hashCode()

    override fun i(): Class<*> = m

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun toString(): String = i().toString() + " (Kotlin reflection is not available)"
}
