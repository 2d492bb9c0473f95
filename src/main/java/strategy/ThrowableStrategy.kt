package strategy

/**
 * How throwables are handled on the running platform; ThrowableSupport.createStrategy hands one
 * out.
 */
interface ThrowableStrategy
