package kotlin.jvm.internal

import kotlin.reflect.KDeclarationContainer

/**
 * A declaration container backed by a Java class.
 */
interface JavaClassDeclarationContainer : KDeclarationContainer {
    /**
     * Returns the backing Java class.
     */
    fun jClass(): Class<*>
}
