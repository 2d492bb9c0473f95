package com.garnora.granifysdk

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; two adapters are equal when they wrap the same function.
internal class ObserverAdapter<T : Any>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Equality goes only by the wrapped function, so an equal adapter built around that function
     * can stand for this one when removing an observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Kept consistent with equals: hashes the wrapped function only.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<Unit> {
        return function
    }
}
