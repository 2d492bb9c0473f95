package support

import strategy.DefaultThrowableStrategy
import strategy.ThrowableStrategy

open class ThrowableSupport {

    /**
     * Looked up once by reflection, so a JVM without these methods yields null instead of failing.
     */
    private object SuppressedMethods {
        @JvmField
        val getSuppressedMethod = Throwable::class.java.methods.find { it.name == "getSuppressed" }

        @JvmField
        val addSuppressedMethod = Throwable::class.java.methods.find {
            // Only the overload whose last parameter is a Throwable matches.
            it.name == "addSuppressed"
                    && it.parameterTypes.last() == Throwable::class.java
        }
    }

    /**
     * Creates the default [ThrowableStrategy].
     */
    open fun createStrategy(): ThrowableStrategy {
        return DefaultThrowableStrategy()
    }

    /**
     * Adds [exception] to the suppressed exceptions of [cause] if the JVM provides "addSuppressed".
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // Does nothing when the lookup found no method.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }
}
