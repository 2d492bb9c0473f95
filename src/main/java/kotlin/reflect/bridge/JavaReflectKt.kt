/*
 * Maps Kotlin reflection objects to the Java members and types behind them through the reflection
 * internals. Fields come from the property implementation, getters and setters come from their
 * accessor functions, and methods or constructors come from the function caller's member. A result
 * is null when the internal lookup yields nothing or the member is of another kind.
 */
package kotlin.reflect.bridge

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl
import kotlin.reflect.javaType as stdlibJavaType

val KProperty<*>.javaField: Field?
    get() = this.asKPropertyImpl()?.javaField

val KProperty<*>.javaGetter: Method?
    get() = this.getter.javaMethod

val KMutableProperty<*>.javaSetter: Method?
    get() = this.setter.javaMethod

val KFunction<*>.javaMethod: Method?
    get() = this.asKCallableImpl()?.caller?.member as? Method

@Suppress("UNCHECKED_CAST")
val <T> KFunction<T>.javaConstructor: Constructor<T>?
    get() = this.asKCallableImpl()?.caller?.member as? Constructor<T>

@OptIn(ExperimentalStdlibApi::class)
val KType.javaType: Type
    get() = (this as KTypeImpl).javaType ?: this.stdlibJavaType
