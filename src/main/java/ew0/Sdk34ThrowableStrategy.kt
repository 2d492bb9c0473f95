package ew0

import strategy.ThrowableStrategy

/**
 * The strategy that SdkAwareFactory.createStrategy hands out on SDK level 34 and above (or when the
 * level cannot be read); lower levels keep ThrowableSupport's DefaultThrowableStrategy.
 */
class Sdk34ThrowableStrategy : ThrowableStrategy
