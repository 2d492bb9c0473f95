/*
 * Runs a block on a weak reference's target only while both the reference and its target are
 * non-null. ifAlive returns the block's result or null, while runIfAlive returns nothing.
 */
@file:JvmName("WeakReferenceKt")

package app.module

import java.lang.ref.WeakReference

@JvmName("getIfAlive")
fun <T> WeakReference<T>?.ifAlive(block: T.() -> Any?) = this?.get()?.run(block)

fun <T> WeakReference<T>?.runIfAlive(block: T.() -> Unit) { this?.get()?.apply(block) }
