/*
 * Shared lambda instances that are created once and reused. Only the always-true predicate and the
 * three-argument consumer have getters here.
 */
package app.collections.support

private val IDENTITY: (x: Any?) -> Any? = { x -> x }
private val ALWAYS_TRUE: (Any?) -> Boolean = { true }
private val ALWAYS_NULL: (Any?) -> Nothing? = { null }
private val CONSUMER_1: (Any?) -> Unit = { _ -> }
private val CONSUMER_2: (Any?, Any?) -> Unit = { _: Any?, _: Any? -> }
private val CONSUMER_3: (Any?, Any?, Any?) -> Unit = { _: Any?, _: Any?, _: Any? -> }

/**
 * The cast works for any T because the lambda never reads its argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getAlwaysTrue(): (T) -> Boolean = ALWAYS_TRUE as (T) -> Boolean

fun getConsumer3(): (Any?, Any?, Any?) -> Unit = CONSUMER_3
