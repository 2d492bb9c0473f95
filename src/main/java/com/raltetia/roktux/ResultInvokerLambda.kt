/*
 * Activity result callback that runs the returned lambda as soon as the result arrives.
 */
package com.raltetia.roktux

internal object ResultInvokerLambda : (() -> Unit) -> Unit {
    override fun invoke(it: () -> Unit) {
        it()
    }
}
