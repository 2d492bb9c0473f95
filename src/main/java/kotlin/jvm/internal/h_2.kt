package kotlin.jvm.internal

import reflect.DeclarationContainer

/**
 * A declaration container backed by a Java class.
 */
interface h_2 : DeclarationContainer {
    /**
     * Returns the backing Java class.
     */
    fun i(): Class<*>
}
