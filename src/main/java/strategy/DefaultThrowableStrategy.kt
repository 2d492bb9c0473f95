package strategy

/**
 * The strategy used when the platform offers nothing of its own.
 */
open class DefaultThrowableStrategy : ThrowableStrategy
