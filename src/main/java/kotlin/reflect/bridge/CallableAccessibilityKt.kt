/*
 * Reports whether a Kotlin callable is accessible by checking each Java member behind it: field,
 * getter, setter, method, default-argument caller or constructor. A member that is absent counts
 * as accessible, so the result is false only when an existing member is not. Unrecognised callable
 * kinds throw.
 */
package kotlin.reflect.bridge

import java.lang.reflect.AccessibleObject
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl

val KCallable<*>.isAccessible: Boolean
    get() = when (this) {
        is KMutableProperty<*> -> javaField?.isAccessible ?: true && javaGetter?.isAccessible ?: true && javaSetter?.isAccessible ?: true
        is KProperty<*> -> javaField?.isAccessible ?: true && javaGetter?.isAccessible ?: true
        is KProperty.Getter<*> -> property.javaField?.isAccessible ?: true && javaMethod?.isAccessible ?: true
        is KMutableProperty.Setter<*> -> property.javaField?.isAccessible ?: true && javaMethod?.isAccessible ?: true
        is KFunction<*> -> javaMethod?.isAccessible ?: true && (this.asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)?.isAccessible ?: true && this.javaConstructor?.isAccessible ?: true
        else -> throw UnsupportedOperationException("Unknown callable: $this (${this::class.java})")
    }
