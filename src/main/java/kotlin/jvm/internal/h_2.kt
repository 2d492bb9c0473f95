package kotlin.jvm.internal

import kotlin.reflect.KDeclarationContainer

/**
 * A declaration container backed by a Java class.
 */
interface h_2 : KDeclarationContainer {
    /**
     * Returns the backing Java class.
     */
    fun i(): Class<*>
}
