/*
 * Property delegate that holds its value only through a WeakReference, so the owning object does
 * not keep the value from being collected; each assignment swaps in a new reference.
 */
package app.util

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class WeakReferenceDelegate<T>(referent: T) : ReadWriteProperty<Any, T> {
    private var onChange: ((T) -> Unit)? = null

    private var weakReference = WeakReference(referent)

    override fun getValue(thisRef: Any, property: KProperty<*>) = weakReference.get() as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        onChange?.invoke(value)
        weakReference = WeakReference(value)
    }
}
