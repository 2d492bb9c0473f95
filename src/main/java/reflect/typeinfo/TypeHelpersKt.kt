/*
 * Helpers that turn a KType into a Java Type, check instances against a KClass, and build
 * TypeInfo.
 */
package reflect.typeinfo

import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
val KType.platformType: Type
    get() = this.javaType

/**
 * javaObjectType maps primitives to their box class, so 5.isInstanceOf(Int::class) is true.
 */
fun Any.isInstanceOf(type: KClass<*>): Boolean =
    type.javaObjectType.isInstance(this)

fun typeInfoOf(reifiedType: Type, kClass: KClass<*>, kType: KType?): TypeInfo =
    TypeInfo(kClass, reifiedType, kType)
