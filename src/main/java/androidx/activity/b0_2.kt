/*
 * Keeps an enabled flag, a copy-on-write list of Cancellable objects and an optional listener that
 * j invokes after each flag change, while h cancels each registered Cancellable. Subclasses
 * implement d, and c, e and f do nothing unless overridden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.activity

import java.util.concurrent.CopyOnWriteArrayList

public abstract class b0_2(enabled: Boolean) {
    // Whether this callback is enabled.
    private var a: Boolean

    /** The [Cancellable]s added to this callback. */
    private val b: CopyOnWriteArrayList<Cancellable> = CopyOnWriteArrayList()

    // Invoked whenever the enabled state changes.
    private var c: (() -> Unit)? = null

    init {
        this.a = enabled
    }

    public fun g(): Boolean {
        return a
    }

    /**
     * Stores the flag first, so the listener sees the new value through g; the listener runs even
     * when the value did not change.
     */
    public fun j(enabled: Boolean) {
        a = enabled
        c?.invoke()
    }

    public fun a(cancellable: Cancellable) {
        b.add(cancellable)
    }

    public fun i(cancellable: Cancellable) {
        b.remove(cancellable)
    }

    public abstract fun d()

    public open fun c() {
    }

    public open fun e(backEvent: BackEventCompat) {
    }

    public open fun f(backEvent: BackEventCompat) {
    }

    public fun k(callback: (() -> Unit)?) {
        c = callback
    }

    public fun b(): (() -> Unit)? {
        return c
    }

    public fun h() {
        for (cancellable in b) {
            cancellable.cancel()
        }
    }
}
